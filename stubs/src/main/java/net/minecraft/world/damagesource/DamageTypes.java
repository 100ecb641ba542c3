// Stand-in for Minecraft 1.20.1 net.minecraft.world.damagesource.DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes {
    /**
     * Declares two keys; Minecraft declares many more.
     */
    ResourceKey<DamageType> f_268464_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player_attack")),
            TRIDENT = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("trident"));
}
