// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.damagetype.ModDamageTypes.
package net.miauczel.legendary_monsters.damagetype;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class ModDamageTypes {
    public static final ResourceKey<DamageType> ANNIHILATION =
            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendary_monsters", "annihilation"));

    static {
        // Minecraft loads damage types from data packs; this stub registers it statically.
        RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_).register(ANNIHILATION, new DamageType("annihilation", 0.1F));
    }

    public static DamageSource causeAnnihilationDamage(Entity source, LivingEntity attacker) {
        return new DamageSource(source.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ANNIHILATION), source, attacker);
    }
}
