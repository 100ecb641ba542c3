// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.GrowingPlantBodyBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(Properties p, Direction d, VoxelShape shape) { super(p, d, shape); }
    protected Block m_7777_() { return this; }
    protected BlockState toHead(BlockState body, BlockState head) { return head; }

    /**
     * There is no survival check or tick scheduling here, unlike Minecraft.
     */
    public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) {
        return d == f_53859_ && !isPlant(n) ? toHead(s, m_7272_().m_7722_(l)) : s;
    }
}
