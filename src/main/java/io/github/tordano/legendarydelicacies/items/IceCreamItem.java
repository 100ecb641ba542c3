/*
 * A ConsumableItem that raises the consumer's m_146888_ value by 200 in m_5922_ before passing to
 * the parent.
 */
package io.github.tordano.legendarydelicacies.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vectorwing.farmersdelight.common.item.ConsumableItem;

public class IceCreamItem extends ConsumableItem {
    public IceCreamItem(Item.Properties properties) {
        super(properties, true);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        // Adds 200 ticks of freezing
        consumer.m_146917_(consumer.m_146888_() + 200);
        // The parent's m_5922_ runs after the freeze change, and the stack it returns is passed
        // back unchanged.
        return super.m_5922_(stack, level, consumer);
    }
}
