// Stand-in for Minecraft 1.20.1 net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    public MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, op));
        return this;
    }
    public double m_7048_(int amplifier, AttributeModifier m) { return m.m_22218_() * (amplifier + 1); }
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        m_6386_(entity, map, amplifier);
        modifiers.forEach((a, m) -> map.m_22146_(a).m_22125_(new AttributeModifier(m.m_22209_(), m.m_22214_(), m_7048_(amplifier, m), m.m_22217_())));
    }
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) { modifiers.forEach((a, m) -> map.m_22146_(a).m_22120_(m.m_22209_())); }
    /**
     * Always false, and the next method is empty, so poison and regeneration never act, unlike
     * Minecraft's periodic ticks.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public void m_6742_(LivingEntity entity, int amplifier) {}
    public MobEffectCategory m_19483_() { return category; }
}
