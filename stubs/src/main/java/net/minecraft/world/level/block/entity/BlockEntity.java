// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    /**
     * Drops type and state; Minecraft's BlockEntity stores both.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level l) { f_58857_ = l; }
    public BlockPos m_58899_() { return f_58858_; }
}
