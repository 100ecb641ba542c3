// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties p) { f_60439_ = p; }
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83144_(); }
    public VoxelShape m_5939_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return f_60439_.collision ? m_5940_(s, l, p, c) : Shapes.m_83040_(); }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
    public boolean m_6724_(BlockState s) { return f_60439_.ticks; }
    public void m_213898_(BlockState s, ServerLevel l, BlockPos p, RandomSource r) {}
    public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s; }
    public boolean m_7898_(BlockState s, LevelReader l, BlockPos p) { return true; }
    public void m_6861_(BlockState s, Level l, BlockPos p, Block from, BlockPos fromPos, boolean moving) {}
    /**
     * Ignores the path type and checks only the collision flag; Minecraft tests for water when the
     * type is WATER and for a full-block collision shape otherwise.
     */
    public boolean m_7357_(BlockState s, BlockGetter l, BlockPos p, PathComputationType t) { return !f_60439_.collision; }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block b, Map<Property<?>, Comparable<?>> v) { super(b, v); }
        private BlockState self() { return (BlockState) this; }
        public Block m_60734_() { return f_61112_; }
        public boolean m_60713_(Block b) { return f_61112_ == b; }
        public boolean m_60795_() { return f_61112_ == Blocks.f_50016_; }
        public boolean m_247087_() { return f_61112_.f_60439_.replaceable; }
        public float m_60800_(BlockGetter l, BlockPos p) { return f_61112_.f_60439_.hardness; }
        public VoxelShape m_60808_(BlockGetter l, BlockPos p) { return f_61112_.m_5940_(self(), l, p, CollisionContext.m_82749_()); }
        public VoxelShape m_60812_(BlockGetter l, BlockPos p) { return f_61112_.m_5939_(self(), l, p, CollisionContext.m_82749_()); }
        public boolean m_60710_(LevelReader l, BlockPos p) { return f_61112_.m_7898_(self(), l, p); }
        public boolean m_60647_(BlockGetter l, BlockPos p, PathComputationType t) { return f_61112_.m_7357_(self(), l, p, t); }
        public InteractionResult m_60664_(Level l, Player pl, InteractionHand h, BlockHitResult hit) { return f_61112_.m_6227_(self(), l, hit.m_82425_(), pl, h, hit); }
        public BlockState m_60728_(Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return f_61112_.m_7417_(self(), d, n, l, p, np); }

        /**
         * A face counts only when a single box covers it and reaches that side; Minecraft joins
         * all boxes before testing.
         */
        public boolean m_60783_(BlockGetter l, BlockPos p, Direction d) {
            int a = d.m_122434_().ordinal();
            for (AABB b : m_60812_(l, p).m_83299_()) {
                double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
                boolean ok = d.m_122429_() + d.m_122430_() + d.m_122431_() > 0 ? hi[a] >= 1 : lo[a] <= 0;
                for (int i = 0; i < 3; i++) if (i != a && (lo[i] > 0 || hi[i] < 1)) ok = false;
                if (ok) return true;
            }
            return false;
        }
    }

    public static class Properties {
        boolean collision = true, ticks, replaceable;
        float hardness, resistance, friction = 0.6F;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60978_(float f) { return m_60913_(f, f); }
        public Properties m_60913_(float h, float r) { hardness = h; resistance = r; return this; }
        public Properties m_60966_() { return m_60978_(0); }
        /**
         * Changes nothing here; Minecraft clears the occlusion flag.
         */
        public Properties m_60955_() { return this; }
        /**
         * Minecraft also clears the occlusion flag here.
         */
        public Properties m_60910_() { collision = false; return this; }
        public Properties m_60977_() { ticks = true; return this; }
        public Properties m_60911_(float f) { friction = f; return this; }
        public Properties replaceable() { replaceable = true; return this; }
    }
}
