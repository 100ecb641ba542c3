// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.block.FeastBlock.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class FeastBlock extends Block {
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 0, 4);
    public final Supplier<Item> servingItem;
    public final boolean hasLeftovers;

    public FeastBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
        super(properties);
        this.servingItem = servingItem;
        this.hasLeftovers = hasLeftovers;
        m_49959_(f_49792_.m_61090_().m_61124_(SERVINGS, 4));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(SERVINGS); }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int servings = state.m_61143_(SERVINGS);
        Item container = servingItem.get().m_41469_();
        if (servings == 0) {
            level.m_46961_(pos, true);
            return InteractionResult.SUCCESS;
        }
        ItemStack held = player.m_21120_(hand);
        // A wrong container just passes here; Farmer's Delight also shows the player a message
        // asking for the right container.
        if (container != null && !held.m_150930_(container)) return InteractionResult.PASS;
        if (container != null && !player.m_150110_().f_35937_) held.m_41774_(1);
        ItemStack serving = new ItemStack(servingItem.get());
        if (!player.m_150109_().m_36054_(serving)) player.m_36176_(serving, false);
        if (servings == 1 && !hasLeftovers) level.m_7471_(pos, false);
        else level.m_46597_(pos, state.m_61124_(SERVINGS, servings - 1));
        return InteractionResult.SUCCESS;
    }
}
