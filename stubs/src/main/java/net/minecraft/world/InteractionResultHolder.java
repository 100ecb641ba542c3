// Stand-in for Minecraft 1.20.1 net.minecraft.world.InteractionResultHolder.
package net.minecraft.world;

/**
 * No factory here yields SUCCESS, unlike Minecraft's.
 */
public record InteractionResultHolder<T>(InteractionResult m_19089_, T m_19095_) {
    public static <T> InteractionResultHolder<T> m_19096_(T v) { return new InteractionResultHolder<>(InteractionResult.CONSUME, v); }
    public static <T> InteractionResultHolder<T> m_19098_(T v) { return new InteractionResultHolder<>(InteractionResult.PASS, v); }
    public static <T> InteractionResultHolder<T> m_19100_(T v) { return new InteractionResultHolder<>(InteractionResult.FAIL, v); }
}
