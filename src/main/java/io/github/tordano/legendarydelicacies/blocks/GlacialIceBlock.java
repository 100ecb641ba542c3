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

/**
 * Ice that melts straight to air and drops nothing when broken, built on frosted ice's melting
 * behaviour.
 */
public class GlacialIceBlock extends FrostedIceBlock {
    public GlacialIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Left empty so breaking the block never leaves water behind and drops nothing through this
     * path.
     */
    public void m_6240_(Level p_49944_, Player p_49945_, BlockPos p_49946_, BlockState p_49947_, @Nullable BlockEntity p_49948_, ItemStack p_49949_) {
    }

    /**
     * Called when the ice melts away: ultra-warm dimensions remove the block outright, elsewhere
     * it becomes air and neighbours are told of the change.
     */
    protected void m_54168_(BlockState p_54169_, Level p_54170_, BlockPos p_54171_) {
        if (p_54170_.m_6042_().f_63857_()) {
            p_54170_.m_7471_(p_54171_, false);
        } else {
            p_54170_.m_46597_(p_54171_, Blocks.f_50016_.m_49966_());
            // Neighbours must be notified after the state is set so attached blocks re-check their
            // support.
            p_54170_.m_46586_(p_54171_, Blocks.f_50016_, p_54171_);
        }
    }
}
