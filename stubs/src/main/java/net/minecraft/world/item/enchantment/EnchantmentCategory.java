// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.*;

/**
 * Only five of Minecraft's enchantment categories exist here.
 */
public enum EnchantmentCategory {
    WEAPON(i -> i instanceof SwordItem),
    DIGGER(i -> i instanceof DiggerItem),
    TRIDENT(i -> i instanceof TridentItem),
    BREAKABLE(i -> i.m_41462_() > 0),
    VANISHABLE(i -> i instanceof Vanishable || i instanceof Equipable);

    private final Predicate<Item> test;
    EnchantmentCategory(Predicate<Item> test) { this.test = test; }
    public boolean m_7454_(Item item) { return test.test(item); }
}
