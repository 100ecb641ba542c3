// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public final EnchantmentCategory f_44672_;
    /**
     * No rarity or slots, unlike Minecraft's.
     */
    public Enchantment(EnchantmentCategory category) { this.f_44672_ = category; }
    public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
    public String toString() { return String.valueOf(Enchantments.getKey(this)); }
}
