/*
 * Defines the body segment of the life vine, built on CaveVinesPlantBlock. Both its growth check
 * and its growth action go to the head block. m_153322_ uses BlockUtil to search along f_53859_
 * for the block from m_7272_, and both callers use it, so they agree on which head is targeted.
 * Growth is then handed to the head's own m_214148_, so growth rules live in the head class.
 * Clicking a body segment does nothing here.
 */
package io.github.tordano.legendarydelicacies.blocks;

import io.github.tordano.legendarydelicacies.init.BlockRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import java.util.Optional;

import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LifeVinesBlock extends CaveVinesPlantBlock {

    public LifeVinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns the seeds item rather than the fruit or the vine itself.
     */
    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(ItemRegistry.LIFE_FRUIT_SEEDS.get());
    }

    /**
     * Both the body and the head classes return LIFE_VINES_PLANT here, so they refer to the same
     * body block.
     */
    @Override
    protected Block m_7777_() {
        return BlockRegistry.LIFE_VINES_PLANT.get();
    }

    /**
     * The cast requires the registered LIFE_VINES entry to be a GrowingPlantHeadBlock. Otherwise
     * this throws every time growth needs the head.
     */
    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        return (GrowingPlantHeadBlock) BlockRegistry.LIFE_VINES.get();
    }

    /**
     * Returning PASS means clicking a body segment never takes fruit. Only the head's vineUse does
     * that.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The search starts from this segment and uses the segment's own block, so it follows the
        // run of body blocks to the head.
        Optional<BlockPos> optional = m_153322_(level, pos, state.m_60734_());
        // Both conditions must hold: a head must be found, and the position one step past it along
        // f_53859_ must hold Blocks.f_50016_. Otherwise this reports false.
        return optional.isPresent() && level.m_8055_(optional.get().m_121945_(f_53859_)).m_60713_(Blocks.f_50016_);
    }

    /**
     * Always true, so this method sets no limit of its own on whether growth proceeds.
     */
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The head is searched for again instead of reusing the earlier check's result, because
        // the world may have changed between the two calls.
        Optional<BlockPos> optional = m_153322_(level, pos, state.m_60734_());
        if (optional.isPresent()) {
            // The head's position and its current state are passed on, not this segment's, so the
            // head's age governs the result.
            BlockState blockstate = level.m_8055_(optional.get());
            ((GrowingPlantHeadBlock) blockstate.m_60734_()).m_214148_(level, random, optional.get(), blockstate);
        }
    }

    /**
     * The third argument is the block being walked through and the last is the block that ends the
     * search. An empty result means no head was found.
     */
    private Optional<BlockPos> m_153322_(BlockGetter level, BlockPos pos, Block block) {
        return BlockUtil.m_177845_(level, pos, block, f_53859_, m_7272_());
    }
}
