// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.Particle.ModParticles.
package net.miauczel.legendary_monsters.Particle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class ModParticles {
    public static final RegistryObject<SimpleParticleType> LM_COSY_SMOKE;

    static {
        ResourceLocation id = new ResourceLocation("legendary_monsters", "lm_cosy_smoke");
        ForgeRegistries.PARTICLE_TYPES.register(id, new SimpleParticleType(false));
        LM_COSY_SMOKE = RegistryObject.create(id, ForgeRegistries.PARTICLE_TYPES);
    }
}
