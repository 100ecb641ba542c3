// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.GrowingPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction f_53859_;
    private final VoxelShape shape;

    /**
     * No fluid-tick flag, unlike Minecraft's constructor.
     */
    protected GrowingPlantBlock(Properties p, Direction d, VoxelShape shape) { super(p); f_53859_ = d; this.shape = shape; }
    protected abstract GrowingPlantHeadBlock m_7272_();
    protected abstract Block m_7777_();
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return shape; }
    boolean isPlant(BlockState s) { return s.m_60713_(m_7272_()) || s.m_60713_(m_7777_()); }

    public BlockState m_5573_(BlockPlaceContext c) {
        return isPlant(c.m_43725_().m_8055_(c.m_8083_().m_121945_(f_53859_))) ? m_7777_().m_49966_() : m_7272_().m_7722_(c.m_43725_());
    }

    /**
     * Has no hook to reject the block behind, which Minecraft checks first.
     */
    public boolean m_7898_(BlockState s, LevelReader l, BlockPos p) {
        BlockPos b = p.m_121945_(f_53859_.m_122424_());
        BlockState bs = l.m_8055_(b);
        return isPlant(bs) || bs.m_60783_(l, b, f_53859_);
    }
}
