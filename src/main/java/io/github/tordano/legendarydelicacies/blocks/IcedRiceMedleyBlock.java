/*
 * Defines a FeastBlock whose shape is a low plate with a slightly wider rim laid on top. The
 * serving item and leftovers flag go unchanged to the superclass, and the shape override joins the
 * two boxes declared here.
 */
package io.github.tordano.legendarydelicacies.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class IcedRiceMedleyBlock extends FeastBlock {
    /**
     * The plate is 12 by 6 by 12, spanning 2 to 14 on x and z.
     */
    protected static final VoxelShape PLATE_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D);
    /**
     * The rim is one unit thick at heights 6 to 7 and reaches one unit past the plate on each
     * side, from 1 to 15.
     */
    protected static final VoxelShape RIM_SHAPE = Block.m_49796_(1.0D, 6.0D, 1.0D, 15.0D, 7.0D, 15.0D);

    public IcedRiceMedleyBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The two boxes are joined with BooleanOp.f_82695_ on every call, because the result is
        // not stored. The state is ignored, so every serving stage gets this shape.
        return Shapes.m_83148_(PLATE_SHAPE, RIM_SHAPE, BooleanOp.f_82695_);
    }
}
