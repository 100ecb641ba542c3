/*
 * Removes from the entity every active effect found in the list given at construction, and keeps
 * LMDMobEffect's m_6584_, which returns true for any positive duration.
 */
package io.github.tordano.legendarydelicacies.effects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class LMDImmunityMobEffect extends LMDMobEffect {
    /**
     * Stored by reference as passed in; getImmuneEffects returns this same list.
     */
    private final List<MobEffect> immuneEffects;

    public LMDImmunityMobEffect(MobEffectCategory category,int color, List<MobEffect> immuneEffects) {
        super(category,color);
        this.immuneEffects = immuneEffects;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Iterates a copy, so the removals below do not change the collection being looped over.
        List<MobEffectInstance> list = new ArrayList<>(entity.m_21220_());
        for (MobEffectInstance ins : list) {
            if (this.immuneEffects.contains(ins.m_19544_())) {
                entity.m_21195_(ins.m_19544_());
                if (entity.m_21023_(ins.m_19544_())) {
                    entity.m_21221_().remove(ins.m_19544_());
                }
            }
        }
    }

    public List<MobEffect> getImmuneEffects() {
        return immuneEffects;
    }
}
