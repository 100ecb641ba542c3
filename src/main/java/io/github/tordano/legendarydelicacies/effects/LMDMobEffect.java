/*
 * Base MobEffect whose m_6584_ returns true for any positive duration, e.g. 1 or 600, and false at
 * 0 or below.
 */
package io.github.tordano.legendarydelicacies.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LMDMobEffect extends MobEffect {
    public LMDMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return pDuration > 0;
    }
}
