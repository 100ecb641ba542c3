/*
 * Strips harmful effects from the entity each time m_6742_ runs, except any whose effect is listed
 * in Config.flawlessBlacklistEffects.
 */
package io.github.tordano.legendarydelicacies.effects;

import io.github.tordano.legendarydelicacies.config.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class FlawlessEffect extends LMDMobEffect {
    public FlawlessEffect(MobEffectCategory category, int color) {
        super(category,color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Works on a copy of m_21220_, so removing effects from the entity inside the loop does
        // not disturb the iteration.
        List<MobEffectInstance> list = new ArrayList<>(entity.m_21220_());
        list.removeIf(effectInstance -> Config.flawlessBlacklistEffects.contains(effectInstance.m_19544_()));
        for (MobEffectInstance ins : list) {
            if (ins.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                entity.m_21195_(ins.m_19544_());
                // If the effect is still present after m_21195_, it is removed straight from the
                // m_21221_ map.
                if (entity.m_21023_(ins.m_19544_())) {
                    entity.m_21221_().remove(ins.m_19544_());
                }
            }
        }
    }
}
