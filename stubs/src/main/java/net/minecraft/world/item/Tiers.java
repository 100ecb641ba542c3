// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.Tiers.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    DIAMOND(3, 1561, 8, 3, 10),
    GOLD(0, 32, 12, 0, 22);

    private final int level, uses, enchantability;
    private final float speed, damage;
    Tiers(int level, int uses, float speed, float damage, int enchantability) {
        this.level = level; this.uses = uses; this.speed = speed; this.damage = damage; this.enchantability = enchantability;
    }
    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
    public float m_6631_() { return damage; }
    public int m_6604_() { return level; }
    public int m_6601_() { return enchantability; }
    /**
     * Always an empty ingredient here; the real tiers repair with their material, such as diamonds
     * or gold ingots.
     */
    public Ingredient m_6282_() { return Ingredient.m_43927_(); }
}
