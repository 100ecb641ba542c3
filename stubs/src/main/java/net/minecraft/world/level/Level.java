// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public boolean thundering, raining;
    public DimensionType dimension = new DimensionType(false);
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean client) { f_46443_ = client; }
    public List<Entity> entities() { return entities; }
    public boolean m_5776_() { return f_46443_; }
    public DimensionType m_6042_() { return dimension; }
    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }
    public boolean m_46470_() { return thundering; }
    public boolean m_46471_() { return raining; }
    public RandomSource m_213780_() { return f_46441_; }

    public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.f_50016_.m_49966_(); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_151523_(BlockEntity be) { be.m_142339_(this); blockEntities.put(be.m_58899_(), be); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            BlockEntity be = state.m_60734_() instanceof EntityBlock eb ? eb.m_142194_(pos, state) : null;
            if (be != null) m_151523_(be);
        }
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState ns = m_8055_(n);
            // Shape updates here run only when flag 1 or 2 is set and have no recursion limit,
            // while Minecraft skips them only for flag 16 and caps their depth.
            if ((flags & 3) != 0) {
                BlockState u = ns.m_60728_(d.m_122424_(), state, this, n, pos);
                if (u != ns) m_7731_(n, u, flags & ~1);
            }
            if ((flags & 1) != 0) m_46586_(n, state.m_60734_(), pos);
        }
        return true;
    }

    public void m_46586_(BlockPos pos, Block from, BlockPos fromPos) { BlockState s = m_8055_(pos); s.m_60734_().m_6861_(s, this, pos, from, fromPos, false); }
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState s = m_8055_(pos);
        if (s.m_60795_()) return false;
        if (drop) Block.dropResources(s, this, pos);
        return m_7471_(pos, false);
    }

    public void playerBreak(BlockPos pos, Player player) {
        BlockState s = m_8055_(pos);
        BlockEntity be = m_7702_(pos);
        m_7471_(pos, false);
        if (!player.m_7500_()) s.m_60734_().m_6240_(this, player, pos, s, be, player.m_21205_());
    }

    /**
     * Sky visibility here depends only on whether any stored block lies higher in the same column,
     * not on sky light as in Minecraft.
     */
    public boolean m_45527_(BlockPos p) {
        return blocks.keySet().stream().noneMatch(b -> b.m_123341_() == p.m_123341_() && b.m_123343_() == p.m_123343_() && b.m_123342_() > p.m_123342_());
    }

    public boolean m_7967_(Entity e) { entities.add(e); return true; }
    public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) {
        return entities.stream().filter(cls::isInstance).map(cls::cast).filter(e -> e.m_20191_().m_82381_(box)).collect(Collectors.toList());
    }

    /**
     * Sounds, particles, level events and game events are only appended to the public lists, and
     * nothing is played or sent as Minecraft does.
     */
    public void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float v, float pitch) { sounds.add(s); }
    public void m_6263_(Player p, double x, double y, double z, SoundEvent s, SoundSource src, float v, float pitch) { sounds.add(s); }
    public void m_6269_(Player p, Entity e, SoundEvent s, SoundSource src, float v, float pitch) { sounds.add(s); }
    public void m_7106_(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) { particles.add(o); }
    public void m_46796_(int id, BlockPos pos, int data) { levelEvents.add(id); }
    public void m_220407_(GameEvent e, BlockPos pos, GameEvent.Context c) { gameEvents.add(e); }
}
