// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private final RegistryAccess access;
    public DamageSources(RegistryAccess access) { this.access = access; }
    /**
     * Only the trident source; Minecraft's class offers many more.
     */
    public DamageSource m_269525_(Entity trident, Entity owner) {
        return new DamageSource(access.<DamageType>m_175515_(Registries.f_268580_).m_246971_(DamageTypes.TRIDENT), trident, owner);
    }
}
