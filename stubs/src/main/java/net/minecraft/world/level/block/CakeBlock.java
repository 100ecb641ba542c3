// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.block.CakeBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class CakeBlock extends Block {
    public static final int f_152742_ = 6;
    public static final IntegerProperty f_51180_ = IntegerProperty.m_61631_("bites", 0, f_152742_);

    public CakeBlock(Properties p) { super(p); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_51180_); }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return m_51185_(l, p, s, pl); }

    protected static InteractionResult m_51185_(LevelAccessor l, BlockPos p, BlockState s, Player pl) {
        if (!pl.m_36391_(false)) return InteractionResult.PASS;
        // No stat or game event is recorded here, unlike Minecraft's cake.
        pl.m_36324_().m_38707_(2, 0.1F);
        int bites = s.m_61143_(f_51180_);
        if (bites < f_152742_) l.m_7731_(p, s.m_61124_(f_51180_, bites + 1), 3);
        else l.m_7471_(p, false);
        return InteractionResult.SUCCESS;
    }
}
