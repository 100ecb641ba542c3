// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.CaveVinesBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class CaveVinesBlock extends GrowingPlantHeadBlock implements CaveVines {
    public CaveVinesBlock(Properties p) { super(p, Direction.DOWN, f_152948_); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { super.m_7926_(b); b.m_61104_(f_152949_); }
    protected boolean m_5971_(BlockState s) { return s.m_60795_(); }
    /**
     * This returns one to four here, while Minecraft's cave vines always return one.
     */
    protected int m_213627_(RandomSource r) { return 1 + r.m_188503_(4); }
    protected BlockState m_214070_(BlockState s, RandomSource r) { return super.m_214070_(s, r).m_61124_(f_152949_, r.m_188501_() < 0.11F); }
    protected BlockState m_142643_(BlockState head, BlockState body) { return body.m_61124_(f_152949_, head.m_61143_(f_152949_)); }
    public boolean m_7370_(LevelReader l, BlockPos p, BlockState s, boolean client) { return !s.m_61143_(f_152949_); }
    public boolean m_214167_(Level l, RandomSource r, BlockPos p, BlockState s) { return true; }
    public void m_214148_(ServerLevel l, RandomSource r, BlockPos p, BlockState s) { l.m_7731_(p, s.m_61124_(f_152949_, true), 2); }
}
