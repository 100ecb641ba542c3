// Stand-in for Minecraft 1.20.1 net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Records the type and returns count; the game returns how many players were sent the
     * particles.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }

    public void randomTick(BlockPos pos, RandomSource random) {
        BlockState s = m_8055_(pos);
        if (s.m_60734_().m_6724_(s)) s.m_60734_().m_213898_(s, this, pos, random);
    }
}
