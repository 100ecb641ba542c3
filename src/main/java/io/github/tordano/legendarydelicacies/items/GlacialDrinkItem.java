/*
 * A DrinkableItem whose affectConsumer replaces blocks around a point above the drinker with the
 * default GLACIAL_ICE state.
 */
package io.github.tordano.legendarydelicacies.items;

import io.github.tordano.legendarydelicacies.init.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vectorwing.farmersdelight.common.item.DrinkableItem;

public class GlacialDrinkItem extends DrinkableItem {
    public GlacialDrinkItem(Item.Properties properties) {
        super(properties, false, true);
    }

    @Override
    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
        final BlockPos pos = consumer.m_20097_().m_6630_(2);
        // r is the radius passed to BlockPos.m_121925_ for all three axes.
        final int r = 1;
        // Surround the block two above the consumer's feet with glacial ice
        for (BlockPos tmpPos : BlockPos.m_121925_(pos, r, r, r)) {
            // pos itself is skipped even when it passes; only other positions where m_247087_ is
            // true receive GLACIAL_ICE.
            if (level.m_8055_(tmpPos).m_247087_() && !tmpPos.equals(pos)) {
                level.m_46597_(tmpPos, BlockRegistry.GLACIAL_ICE.get().m_49966_());
            }
        }
    }
}
