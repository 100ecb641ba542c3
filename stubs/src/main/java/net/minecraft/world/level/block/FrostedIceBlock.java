// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.FrostedIceBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FrostedIceBlock extends IceBlock {
    public static final IntegerProperty f_53561_ = IntegerProperty.m_61631_("age", 0, 3);

    public FrostedIceBlock(Properties p) { super(p); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_53561_); }
    public void m_213898_(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { m_213897_(s, l, p, r); }

    /**
     * Ages on every call here, without Minecraft's random, light or neighbour checks.
     */
    public void m_213897_(BlockState s, ServerLevel l, BlockPos p, RandomSource r) {
        int age = s.m_61143_(f_53561_);
        if (age < 3) l.m_7731_(p, s.m_61124_(f_53561_, age + 1), 2);
        else m_54168_(s, l, p);
    }
}
