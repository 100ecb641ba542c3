/*
 * Cake block where a knife click drops a slice item and advances the bite count, removing the
 * block after the last slice; any other held item falls through to the inherited cake interaction.
 */
package io.github.tordano.legendarydelicacies.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import vectorwing.farmersdelight.common.item.KnifeItem;

/**
 * Cake that is cut into slices with a knife, one slice per bite; otherwise eaten like a cake.
 */
public class CommonCakeBlock extends CakeBlock {
    /**
     * Held as a supplier and read each time a slice drops, so the slice item only needs to exist
     * by the first cut, not when the block is built.
     */
    private final Supplier<Item> slice;

    public CommonCakeBlock(BlockBehaviour.Properties properties, Supplier<Item> slice) {
        super(properties);
        this.slice = slice;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (player.m_21120_(hand).m_41720_() instanceof KnifeItem) {
            m_49840_(level, pos, new ItemStack(this.slice.get()));
            int bites = state.m_61143_(f_51180_);
            // Bites run 0 to 6: below 6 the count goes up by one, and at 6 the block is removed
            // instead, so a fresh cake gives seven knife slices in all.
            if (bites < 6) {
                level.m_7731_(pos, state.m_61124_(f_51180_, bites + 1), 3);
            } else {
                level.m_7471_(pos, false);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
