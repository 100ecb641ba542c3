/*
 * Defines the growing tip of the life vine, built on CaveVinesBlock. State f_53924_ holds an age
 * from 0 to MAX_AGE, and the boolean f_152949_ marks whether fruit is present. Below MAX_AGE the
 * head grows segments along f_53859_: one at a time in random ticks, or several at once in
 * m_214148_. At MAX_AGE, m_214148_ can set the fruit flag instead. vineUse harvests the fruit and
 * clears the flag, and the segments placed below copy the head's state.
 */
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

public class LifeVinesHeadBlock extends CaveVinesBlock {
    /**
     * Ages run from 0 to 3. Growth checks compare against this value, and growth steps cap at it.
     */
    public static final int MAX_AGE = 3;
    /**
     * Each random tick, this is compared with a random draw. The result is the default answer
     * passed to the Forge crop-growth hook.
     */
    private final double growPerTickProbability = 0.1D;

    public LifeVinesHeadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A fresh head starts at age 0 with no fruit.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_53924_, 0).m_61124_(f_152949_, false));
    }

    @Override
    public BlockState m_7722_(LevelAccessor level) {
        // The age is drawn with bound 3 from the level's random source, and the fruit flag keeps
        // its default.
        return this.m_49966_().m_61124_(f_53924_, level.m_213780_().m_188503_(3));
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(ItemRegistry.LIFE_FRUIT_SEEDS.get());
    }

    @Override
    protected Block m_7777_() {
        return BlockRegistry.LIFE_VINES_PLANT.get();
    }

    /**
     * True only below MAX_AGE, so a fully aged head reports false here.
     */
    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(f_53924_) < MAX_AGE;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A fully aged head skips all growth in random ticks.
        if (state.m_61143_(f_53924_) < MAX_AGE) {
            BlockPos growPos = pos.m_121945_(f_53859_);
            BlockState growState = level.m_8055_(growPos);
            // ForgeHooks.onCropsGrowPre lets event listeners override the probability roll, so
            // growth can be forced or blocked.
            if (ForgeHooks.onCropsGrowPre(level, growPos, growState, random.m_188500_() < this.growPerTickProbability)) {
                if (this.m_5971_(level.m_8055_(growPos))) {
                    // The new state comes from m_214070_ using the level's own random source, not
                    // the random passed in.
                    level.m_46597_(growPos, this.m_214070_(state, level.f_46441_));
                    // The post hook fires only after a block was actually placed.
                    ForgeHooks.onCropsGrowPost(level, growPos, level.m_8055_(growPos));
                }

            }
        }
    }

    @Override
    public BlockState m_187438_(BlockState state) {
        // Sets the age straight to MAX_AGE, skipping intermediate ages.
        return state.m_61124_(f_53924_, MAX_AGE);
    }

    @Override
    public boolean m_187440_(BlockState state) {
        // Exact equality with MAX_AGE, so any lower age reports false.
        return state.m_61143_(f_53924_) == MAX_AGE;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (state.m_61143_(f_53924_) < MAX_AGE) {
            BlockPos blockpos = pos.m_121945_(f_53859_);
            // Each new segment is one older than the one before it, capped at MAX_AGE. For
            // example, a head at age 1 with length 3 places segments at ages 2, 3 and 3.
            int age = Math.min(state.m_61143_(f_53924_) + 1, MAX_AGE);
            int length = m_213627_(random);
            // Stops early at the first block that cannot be grown into, so fewer than length
            // segments may appear.
            for (int k = 0; k < length && this.m_5971_(level.m_8055_(blockpos)); ++k) {
                // Segments copy the head's whole state apart from age, so its fruit flag carries
                // down to them. The head itself keeps its age.
                level.m_46597_(blockpos, state.m_61124_(f_53924_, age));
                blockpos = blockpos.m_121945_(f_53859_);
                age = Math.min(age + 1, MAX_AGE);
            }
        } else if (random.m_188501_() < 0.3F) {
            // Flag 2 is passed to m_7731_ with the new state.
            level.m_7731_(pos, state.m_61124_(f_152949_, true), 2);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return vineUse(player, state, level, pos);
    }

    /**
     * The method is static so the same harvest can run without going through this class's click
     * handler. The entity may be null and is only used for the game event context.
     */
    public static InteractionResult vineUse(@Nullable Entity entity, BlockState state, Level level, BlockPos pos) {
        if (state.m_61143_(f_152949_)) {
            // Exactly one LIFE_FRUIT is dropped at the vine's position.
            m_49840_(level, pos, new ItemStack(ItemRegistry.LIFE_FRUIT.get(), 1));
            // The pitch is drawn between 0.8 and 1.2 so repeated harvests sound different.
            float pitch = Mth.m_216283_(level.f_46441_, 0.8F, 1.2F);
            level.m_5594_(null, pos, SoundEvents.f_144088_, SoundSource.BLOCKS, 1.0F, pitch);
            // Only the fruit flag is cleared, so the age stays the same and the head can bear
            // fruit again later.
            BlockState blockstate = state.m_61124_(f_152949_, false);
            level.m_7731_(pos, blockstate, 2);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(entity, blockstate));
            // The result comes from m_19078_ applied to the level's f_46443_ field, so it depends
            // on which side the call runs on.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }
}
