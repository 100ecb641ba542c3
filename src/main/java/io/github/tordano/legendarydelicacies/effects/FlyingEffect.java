/*
 * Sets f_35936_ on a Player's m_150110_ to true each time m_6742_ runs; other living entities are
 * ignored, and nothing here sets it back to false.
 */
package io.github.tordano.legendarydelicacies.effects;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FlyingEffect extends LMDMobEffect {
    public FlyingEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            player.m_150110_().f_35936_ = true;
        }
    }
}
