/*
 * Defines a cake block whose outline shrinks as bites are taken. The f_51180_ value inherited
 * through CommonCakeBlock selects one of the boxes in SHAPE_BY_BITE, and the slice supplier goes
 * unchanged to the superclass.
 */
package io.github.tordano.legendarydelicacies.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MossyCobblestoneCakeBlock extends CommonCakeBlock {
    /**
     * There are seven boxes, each 14 high and spanning 1 to 15 on z. Each step moves the minimum x
     * two units right, from 1 to 13. For example, index 3 starts at x 7, leaving 8 of the original
     * 14 units.
     */
    protected static final VoxelShape[] SHAPE_BY_BITE = new VoxelShape[]{
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(3.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(5.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(7.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(9.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(11.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D),
            Block.m_49796_(13.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D)
    };

    public MossyCobblestoneCakeBlock(BlockBehaviour.Properties properties, Supplier<Item> slice) {
        super(properties, slice);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The value of f_51180_ is used directly as the array index. It must stay between 0 and 6,
        // because there is one entry for each of those values.
        return SHAPE_BY_BITE[state.m_61143_(f_51180_)];
    }
}
