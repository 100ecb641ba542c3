// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;
    public AttributeInstance(Attribute attribute) { this.attribute = attribute; base = attribute.m_22082_(); }
    public void m_22100_(double base) { this.base = base; }
    public void m_22118_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.m_22209_(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    /**
     * Same as a transient add here; Minecraft also records permanent modifiers for saving.
     */
    public void m_22125_(AttributeModifier m) { m_22118_(m); }
    public void m_22120_(UUID id) { modifiers.remove(id); }
    private double sum(Operation op, double start, boolean multiply) {
        double r = start;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == op) r = multiply ? r * (1 + m.m_22218_()) : r + m.m_22218_();
        return r;
    }
    public double m_22135_() {
        double v = sum(Operation.ADDITION, base, false);
        return attribute.m_6740_(sum(Operation.MULTIPLY_TOTAL, v + v * (sum(Operation.MULTIPLY_BASE, 0, false)), true));
    }
}
