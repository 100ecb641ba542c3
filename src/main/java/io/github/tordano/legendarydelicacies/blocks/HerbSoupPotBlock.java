/*
 * Defines a Farmer's Delight FeastBlock whose serving item and leftovers flag go unchanged to the
 * superclass. Its only override swaps the inherited shape for one fixed box.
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

import vectorwing.farmersdelight.common.block.FeastBlock;

public class HerbSoupPotBlock extends FeastBlock {
    /**
     * The box spans 1 to 15 on x and z and 0 to 9 in height, in sixteenths of a block, so it is 14
     * by 9 by 14.
     */
    protected static final VoxelShape PLATE_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 9.0D, 15.0D);

    public HerbSoupPotBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties, servingItem, hasLeftovers);
    }

    /**
     * The block state is ignored, so every serving stage returns the same box.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return PLATE_SHAPE;
    }
}
