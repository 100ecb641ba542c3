// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.Particle.custom.AnnihilationBombTrail.
package net.miauczel.legendary_monsters.Particle.custom;

import net.minecraft.core.particles.ParticleOptions;

public class AnnihilationBombTrail {
    public record OrbData(float r, float g, float b, float scale, float alpha, int targetId) implements ParticleOptions {
    }
}
