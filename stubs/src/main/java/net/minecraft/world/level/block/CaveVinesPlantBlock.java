// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.CaveVinesPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Abstract here, unlike Minecraft's block, and picks no berries on use.
 */
public abstract class CaveVinesPlantBlock extends GrowingPlantBodyBlock implements BonemealableBlock, CaveVines {
    public CaveVinesPlantBlock(Properties p) { super(p, Direction.DOWN, f_152948_); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_152949_); }
    protected BlockState toHead(BlockState body, BlockState head) { return head.m_61124_(f_152949_, body.m_61143_(f_152949_)); }
    public boolean m_7370_(LevelReader l, BlockPos p, BlockState s, boolean client) { return !s.m_61143_(f_152949_); }
    public boolean m_214167_(Level l, RandomSource r, BlockPos p, BlockState s) { return true; }
    public void m_214148_(ServerLevel l, RandomSource r, BlockPos p, BlockState s) { l.m_7731_(p, s.m_61124_(f_152949_, true), 2); }
}
