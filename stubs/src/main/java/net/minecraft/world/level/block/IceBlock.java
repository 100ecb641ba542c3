// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.IceBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class IceBlock extends Block {
    public IceBlock(Properties p) { super(p); }

    public void m_6240_(Level l, Player pl, BlockPos p, BlockState s, BlockEntity be, ItemStack tool) {
        super.m_6240_(l, pl, p, s, be, tool);
        // Turns to water without Minecraft's silk-touch or block-below checks.
        if (!l.m_6042_().f_63857_()) l.m_46597_(p, Blocks.f_49990_.m_49966_());
    }

    protected void m_54168_(BlockState s, Level l, BlockPos p) {
        if (l.m_6042_().f_63857_()) l.m_7471_(p, false);
        else {
            l.m_46597_(p, Blocks.f_49990_.m_49966_());
            l.m_46586_(p, Blocks.f_49990_, p);
        }
    }
}
