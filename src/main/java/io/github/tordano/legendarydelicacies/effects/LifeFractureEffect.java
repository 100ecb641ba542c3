/*
 * Effect with no tick logic of its own; it only registers one modifier on Attributes.f_22276_, a
 * flat -20.0 ADDITION under a fixed UUID string.
 */
package io.github.tordano.legendarydelicacies.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LifeFractureEffect extends MobEffect {
    public LifeFractureEffect(MobEffectCategory category, int color) {
        super(category,color);
        this.m_19472_(Attributes.f_22276_, "f0901c40-d450-4d4d-b157-6e2b46ce5fa1", -20.0, AttributeModifier.Operation.ADDITION);
    }
}
