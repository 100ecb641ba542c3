/*
 * On a ServerLevel only, applies m_214148_ to each BonemealableBlock inside a rough sphere around
 * the entity, with a level event sent for each such block first. The radius grows with the
 * amplifier, and m_6584_ returns true only when the duration is a multiple of 50.
 */
package io.github.tordano.legendarydelicacies.effects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FlourishEffect extends MobEffect {
    public FlourishEffect(MobEffectCategory category,int color) {
        super(category,color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Level level = entity.m_9236_();
        if (level instanceof ServerLevel serverLevel){
            BlockPos pos = entity.m_20097_();
            // Radius is 3 at amplifier 0 and 5 at amplifier 2; the loop scans the whole (2r+1)^3
            // cube, e.g. 343 positions for r = 3.
            int r = 3+amplifier;
            for (BlockPos tmpPos : BlockPos.m_121925_(pos,r,r,r)){
                // Rounding widens the sphere slightly: offset (2,2,2) is about 3.46 away, rounds
                // to 3 and still counts for r = 3.
                if (Math.round(getBlockPosDistance(tmpPos,pos)) <= r){
                    BlockState state = serverLevel.m_8055_(tmpPos);
                    if (state.m_60734_() instanceof BonemealableBlock plant){
                        serverLevel.m_46796_(1505,tmpPos,0);
                        plant.m_214148_(serverLevel, entity.m_217043_(),tmpPos, serverLevel.m_8055_(tmpPos));
                    }
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration%50 == 0;
    }

    public static float getBlockPosDistance(BlockPos pos1, BlockPos pos2){
        // The nested sqrt of a squared sqrt reduces to plain 3D Euclidean distance: from (0,0,0)
        // to (1,2,2) it gives 3.
        return (float) Math.sqrt(Math.pow(Math.sqrt(Math.pow((pos1.m_123341_()-pos2.m_123341_()),2) + Math.pow((pos1.m_123342_()-pos2.m_123342_()),2)),2) + Math.pow((pos1.m_123343_()-pos2.m_123343_()),2));
    }
}
