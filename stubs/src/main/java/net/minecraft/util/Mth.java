// Stand-in for Minecraft 1.20.1 net.minecraft.util.Mth.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine and cosine, where the game reads a lookup table.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static int m_14107_(double d) { return (int) Math.floor(d); }
    public static float m_14116_(float f) { return (float) Math.sqrt(f); }
    public static float m_14179_(float d, float a, float b) { return a + d * (b - a); }
    public static float m_216283_(RandomSource r, float a, float b) { return a + r.m_188501_() * (b - a); }
}
