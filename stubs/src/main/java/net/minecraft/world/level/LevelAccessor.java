// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.gameevent.*;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
    void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
    void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
    void m_46796_(int id, BlockPos pos, int data);
    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);
    RandomSource m_213780_();
    default void m_142346_(Entity entity, GameEvent event, BlockPos pos) { m_220407_(event, pos, GameEvent.Context.m_223719_(entity, null)); }
}
