/*
 * Replaces two inherited FrostedIceBlock behaviours with custom ones. The method taking a player,
 * an optional block entity and a tool has an empty body, so nothing runs through it. In m_54168_,
 * the dimension type's f_63857_ flag decides how the ice goes: either the block is removed, or its
 * position is set to the default state of Blocks.f_50016_ and neighbours are notified.
 */
package io.github.tordano.legendarydelicacies.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GlacialIceBlock extends FrostedIceBlock {
    public GlacialIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The empty body means none of the superclass's handling for this call runs when a player
     * breaks the block.
     */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
    }

    protected void m_54168_(BlockState state, Level level, BlockPos pos) {
        // The flag comes from the level's dimension type, so the result is the same for every
        // position in one dimension.
        if (level.m_6042_().f_63857_()) {
            // The false argument is passed straight to m_7471_ with the position.
            level.m_7471_(pos, false);
        } else {
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            // The neighbour update comes after the state change so that neighbours read the new
            // block.
            level.m_46586_(pos, Blocks.f_50016_, pos);
        }
    }
}
