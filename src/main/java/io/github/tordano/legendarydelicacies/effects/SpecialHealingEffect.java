/*
 * One class backs two registered effects, told apart by comparing this with
 * EffectRegistry.FLAME_EATER and OVER_GROWING. Each one calls m_5634_(2f) under its own condition,
 * and only while m_21223_ is below m_21233_.
 */
package io.github.tordano.legendarydelicacies.effects;

import io.github.tordano.legendarydelicacies.init.EffectRegistry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class SpecialHealingEffect extends MobEffect {
    public SpecialHealingEffect(MobEffectCategory category,int color) {
        super(category,color);
    }

    @Override
    public void m_6742_(LivingEntity living, int amplifier) {
        if ((this == EffectRegistry.FLAME_EATER.get() && living.m_6060_() ||
                (this == EffectRegistry.OVER_GROWING.get() && living.m_21023_(MobEffects.f_19614_))) &&
                living.m_21223_() < living.m_21233_()){
            living.m_5634_(2f);
        }
    }

    public boolean m_6584_(int duration, int amplifier) {
        // The interval halves with each amplifier level: 25, 12, 6, 3, 1, then 0 from amplifier 5
        // on, which returns true on every call.
        int interval = 25 >> amplifier;
        if (interval > 0) {
            return duration % interval == 0;
        } else {
            return true;
        }
    }
}
