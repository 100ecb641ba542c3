// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    private Set<Block> f_58915_;

    /**
     * Discards the factory, which Minecraft keeps for creating entities.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) { f_58915_ = validBlocks; }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos p, BlockState s);
    }
}
