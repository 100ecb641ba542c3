// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.block.CuttingBoardBlock.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.item.KnifeItem;

public class CuttingBoardBlock extends Block implements EntityBlock {
    public CuttingBoardBlock(BlockBehaviour.Properties properties) { super(properties); }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CuttingBoardBlockEntity(pos, state); }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.m_7702_(pos) instanceof CuttingBoardBlockEntity board)) return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);
        if (board.canAddItem(held))
            return board.addItem(player.m_150110_().f_35937_ ? held.m_41777_() : held) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        // Only a KnifeItem triggers cutting here, while Farmer's Delight tries any held item
        // against the recipe's tool; an empty hand on a loaded board passes instead of taking the
        // item back.
        if (held.m_41720_() instanceof KnifeItem)
            return board.processStoredItemUsingTool(held, player) ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        return InteractionResult.PASS;
    }
}
