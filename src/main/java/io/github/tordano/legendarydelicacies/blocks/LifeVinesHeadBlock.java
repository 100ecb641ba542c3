package io.github.tordano.legendarydelicacies.blocks;

import io.github.tordano.legendarydelicacies.init.BlockRegistry;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;

/**
 * Growing tip of the life vine, with an age of 0 to 3 and a fruit flag; age 3 stops growth.
 */
public class LifeVinesHeadBlock extends CaveVinesBlock {
    public static final int MAX_AGE = 3;
    /**
     * Chance per random tick that a growth attempt is offered; Forge events may still override it.
     */
    private final double growPerTickProbability = 0.1D;

    public LifeVinesHeadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state starts young with no fruit.
        this.m_49959_((BlockState) ((BlockState) ((BlockState) this.f_49792_.m_61090_()).m_61124_(f_53924_, 0)).m_61124_(f_152949_, false));
    }

    @Override
    public BlockState m_7722_(LevelAccessor p_152952_) {
        // A newly placed head gets a random age of 0, 1 or 2, never the capped age 3.
        return (BlockState) this.m_49966_().m_61124_(f_53924_, Integer.valueOf(p_152952_.m_213780_().m_188503_(3)));
    }

    @Override
    public ItemStack m_7397_(BlockGetter p_152943_, BlockPos p_152944_, BlockState p_152945_) {
        return new ItemStack(ItemRegistry.LIFE_FRUIT_SEEDS.get());
    }

    @Override
    protected Block m_7777_() {
        return BlockRegistry.LIFE_VINES_PLANT.get();
    }

    @Override
    public boolean m_6724_(BlockState p_152912_) {
        // Random ticks matter only below age 3; a head at age 3 no longer grows by ticks.
        return (Integer) p_152912_.m_61143_(f_53924_) < 3;
    }

    @Override
    public void m_213898_(BlockState p_221081_, ServerLevel p_221082_, BlockPos p_221083_, RandomSource p_221084_) {
        if ((Integer) p_221081_.m_61143_(f_53924_) < 3) {
            BlockPos pos2 = p_221083_.m_121945_(f_53859_);
            BlockState state2 = p_221082_.m_8055_(p_221083_.m_121945_(f_53859_));
            // The 10% roll is passed to Forge as the default, so other mods can force or cancel
            // growth.
            if (ForgeHooks.onCropsGrowPre(p_221082_, pos2, state2, p_221084_.m_188500_() < this.growPerTickProbability)) {
                BlockPos blockpos = p_221083_.m_121945_(f_53859_);
                // A new head is placed below only when that space accepts growth; the old head
                // becomes a body segment through the parent logic.
                if (this.m_5971_(p_221082_.m_8055_(blockpos))) {
                    p_221082_.m_46597_(blockpos, this.m_214070_(p_221081_, p_221082_.f_46441_));
                    ForgeHooks.onCropsGrowPost(p_221082_, blockpos, p_221082_.m_8055_(blockpos));
                }

            }
        }
    }

    @Override
    public BlockState m_187438_(BlockState p_152908_) {
        // Pinning age to 3 marks the head as finished so it stops extending.
        return (BlockState) p_152908_.m_61124_(f_53924_, 3);
    }

    @Override
    public boolean m_187440_(BlockState p_152939_) {
        return (Integer) p_152939_.m_61143_(f_53924_) == 3;
    }

    /**
     * Below age 3 bonemeal adds several segments; at age 3 it instead has a 30% chance to grow
     * fruit.
     */
    @Override
    public void m_214148_(ServerLevel p_221072_, RandomSource p_221073_, BlockPos p_221074_, BlockState p_221075_) {
        if ((Integer) p_221075_.m_61143_(f_53924_) < 3) {
            BlockPos blockpos = p_221074_.m_121945_(f_53859_);
            // Every added segment ages by one, capped at 3, so from age 1 the placed blocks get
            // ages 2, 3, 3.
            int i = Math.min((Integer) p_221075_.m_61143_(f_53924_) + 1, 3);
            int j = m_213627_(p_221073_);
            // Stops early at the first block that cannot be grown into, so fewer than j segments
            // may appear.
            for (int k = 0; k < j && this.m_5971_(p_221072_.m_8055_(blockpos)); ++k) {
                p_221072_.m_46597_(blockpos, (BlockState) p_221075_.m_61124_(f_53924_, i));
                blockpos = blockpos.m_121945_(f_53859_);
                i = Math.min(i + 1, 3);
            }
        } else if (p_221073_.m_188501_() < 0.3F) {
            p_221072_.m_7731_(p_221074_, (BlockState) p_221075_.m_61124_(f_152949_, true), 2);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState p_152901_, Level p_152902_, BlockPos p_152903_, Player p_152904_, InteractionHand p_152905_, BlockHitResult p_152906_) {
        return vineUse(p_152904_, p_152901_, p_152902_, p_152903_);
    }

    /**
     * Shared harvest logic: with fruit, drops one life fruit, plays a sound, clears the flag and
     * emits a game event; otherwise PASS.
     */
    public static InteractionResult vineUse(@Nullable Entity p_152931_, BlockState p_152932_, Level p_152933_, BlockPos p_152934_) {
        if ((Boolean) p_152932_.m_61143_(f_152949_)) {
            m_49840_(p_152933_, p_152934_, new ItemStack(ItemRegistry.LIFE_FRUIT.get(), 1));
            float f = Mth.m_216283_(p_152933_.f_46441_, 0.8F, 1.2F);
            p_152933_.m_5594_((Player) null, p_152934_, SoundEvents.f_144088_, SoundSource.BLOCKS, 1.0F, f);
            BlockState blockstate = (BlockState) p_152932_.m_61124_(f_152949_, false);
            // Flag 2 sends the change to clients without a neighbour update.
            p_152933_.m_7731_(p_152934_, blockstate, 2);
            p_152933_.m_220407_(GameEvent.f_157792_, p_152934_, GameEvent.Context.m_223719_(p_152931_, blockstate));
            // Returns success on the client and consume on the server, so the hand swings only
            // client-side.
            return InteractionResult.m_19078_(p_152933_.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }
}
