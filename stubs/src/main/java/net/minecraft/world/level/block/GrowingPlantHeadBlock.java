// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.GrowingPlantHeadBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

/**
 * There is no random-tick growth or survival scheduling here, unlike Minecraft's.
 */
public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock implements BonemealableBlock {
    public static final IntegerProperty f_53924_ = IntegerProperty.m_61631_("age", 0, 25);

    protected GrowingPlantHeadBlock(Properties p, Direction d, VoxelShape shape) { super(p, d, shape); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_53924_); }
    protected abstract boolean m_5971_(BlockState s);
    protected abstract int m_213627_(RandomSource r);
    protected GrowingPlantHeadBlock m_7272_() { return this; }
    public BlockState m_7722_(LevelAccessor l) { return m_49966_().m_61124_(f_53924_, l.m_213780_().m_188503_(25)); }
    public BlockState m_187438_(BlockState s) { return s.m_61124_(f_53924_, 25); }
    public boolean m_187440_(BlockState s) { return s.m_61143_(f_53924_) == 25; }
    protected BlockState m_214070_(BlockState s, RandomSource r) { return m_187440_(s) ? s : s.m_61124_(f_53924_, s.m_61143_(f_53924_) + 1); }
    protected BlockState m_142643_(BlockState head, BlockState body) { return body; }

    public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) {
        return d == f_53859_ && isPlant(n) ? m_142643_(s, m_7777_().m_49966_()) : s;
    }
}
