// Stand-in for Minecraft 1.20.1 net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class ParticleTypes {
    public static final SimpleParticleType f_123796_ = reg("cloud");

    private static SimpleParticleType reg(String id) {
        SimpleParticleType t = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", id), t);
        return t;
    }
}
