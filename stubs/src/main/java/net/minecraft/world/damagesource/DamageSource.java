// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causing;
    /**
     * Drops direct here; Minecraft's DamageSource keeps it as the direct entity.
     */
    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this.type = type; this.causing = causing; }
    public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
    public Entity m_7639_() { return causing; }
}
