// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext c = new BlockPlaceContext(context);
        if (!c.m_7059_()) return InteractionResult.FAIL;
        Level level = c.m_43725_();
        BlockPos pos = c.m_8083_();
        BlockState state = block.m_5573_(c);
        if (state == null || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        // The real BlockItem also plays the block's place sound and calls setPlacedBy; this stub
        // only sets the state and shrinks the stack.
        level.m_7731_(pos, state, 11);
        Player player = c.m_43723_();
        if (player == null || !player.m_150110_().f_35937_) c.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
