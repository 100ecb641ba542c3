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

/**
 * Body segment of the life vine; growth and bonemeal are handed to the head block at the tip.
 */
public class LifeVinesBlock extends CaveVinesPlantBlock {

    public LifeVinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_7397_(BlockGetter p_54548_, BlockPos p_54549_, BlockState p_54550_) {
        // Picking any segment gives the seeds, since the vine has no item of its own.
        return new ItemStack(ItemRegistry.LIFE_FRUIT_SEEDS.get());
    }

    @Override
    protected Block m_7777_() {
        return BlockRegistry.LIFE_VINES_PLANT.get();
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        return (GrowingPlantHeadBlock) BlockRegistry.LIFE_VINES.get();
    }

    /**
     * Segments never yield fruit on use; only the head block's interaction harvests.
     */
    @Override
    public InteractionResult m_6227_(BlockState p_153326_, Level p_153327_, BlockPos p_153328_, Player p_153329_, InteractionHand p_153330_, BlockHitResult p_153331_) {
        return InteractionResult.PASS;
    }

    /**
     * Bonemeal applies only if a head is found along the growth direction and the block just past
     * it is air, so a blocked tip stops further bonemeal.
     */
    @Override
    public boolean m_7370_(LevelReader p_153294_, BlockPos p_153295_, BlockState p_153296_, boolean p_153297_) {
        Optional<BlockPos> optional = m_153322_(p_153294_, p_153295_, p_153296_.m_60734_());
        return optional.isPresent() && p_153294_.m_8055_(optional.get().m_121945_(f_53859_)).m_60713_(Blocks.f_50016_);
    }

    @Override
    public boolean m_214167_(Level p_220845_, RandomSource p_220846_, BlockPos p_220847_, BlockState p_220848_) {
        // Every bonemeal use succeeds once it is allowed to apply.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel p_221086_, RandomSource p_221087_, BlockPos p_221088_, BlockState p_221089_) {
        // Growth is forwarded to the head at the end of the vine; nothing happens if no head is
        // found.
        Optional<BlockPos> optional = m_153322_(p_221086_, p_221088_, p_221089_.m_60734_());
        if (optional.isPresent()) {
            BlockState blockstate = p_221086_.m_8055_(optional.get());
            ((GrowingPlantHeadBlock) blockstate.m_60734_()).m_214148_(p_221086_, p_221087_, optional.get(), blockstate);
        }
    }

    /**
     * Walks in the growth direction from this segment, past blocks of the given type, to a block
     * of the head type.
     */
    private Optional<BlockPos> m_153322_(BlockGetter p_153323_, BlockPos p_153324_, Block p_153325_) {
        return BlockUtil.m_177845_(p_153323_, p_153324_, p_153325_, f_53859_, m_7272_());
    }
}
