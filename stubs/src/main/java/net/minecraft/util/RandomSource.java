// Stand-in for Minecraft 1.20.1 net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
    double m_188500_();

    default float m_188501_() { return (float) m_188500_(); }
    /**
     * No check on n; the game rejects n ≤ 0.
     */
    default int m_188503_(int n) { return (int) (m_188500_() * n); }
    static RandomSource m_216327_() { return new Random()::nextDouble; }
}
