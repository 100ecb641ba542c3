// Stand-in for Minecraft 1.20.1 com.mojang.blaze3d.systems.RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Does nothing here, while Minecraft's version sets the standard alpha blend function.
     */
    public static void defaultBlendFunc() {}
}
