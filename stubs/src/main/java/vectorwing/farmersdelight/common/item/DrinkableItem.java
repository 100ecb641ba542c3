// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.item.DrinkableItem.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class DrinkableItem extends ConsumableItem {
    public DrinkableItem(Item.Properties properties, boolean hasFoodEffectTooltip, boolean hasCustomTooltip) {
        super(properties, hasFoodEffectTooltip, hasCustomTooltip);
    }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always starts drinking; Farmer's Delight refuses an edible drink when the player cannot
        // eat.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }
}
