// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.item.ConsumableItem.
package vectorwing.farmersdelight.common.item;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ConsumableItem extends Item {
    private final boolean hasCustomTooltip;

    public ConsumableItem(Item.Properties properties, boolean hasFoodEffectTooltip) {
        this(properties, hasFoodEffectTooltip, false);
    }

    public ConsumableItem(Item.Properties properties, boolean hasFoodEffectTooltip, boolean hasCustomTooltip) {
        super(properties);
        this.hasCustomTooltip = hasCustomTooltip;
    }

    /**
     * The hasFoodEffectTooltip flag is never stored, so unlike Farmer's Delight no food-effect
     * lines are listed; only the blue custom line is added.
     */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        if (hasCustomTooltip) tooltip.add(Component.m_237115_("farmersdelight.tooltip." + ForgeRegistries.ITEMS.getKey(this).m_135815_()).m_130940_(ChatFormatting.BLUE));
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        if (!level.f_46443_) affectConsumer(stack, level, consumer);
        Item container = m_41469_();
        boolean creative = consumer instanceof Player p && p.m_150110_().f_35937_;
        ItemStack left = super.m_5922_(stack, level, consumer);
        if (container == null || creative) return left;
        ItemStack back = new ItemStack(container);
        if (left.m_41619_()) return back;
        if (consumer instanceof Player p && !p.m_150109_().m_36054_(back)) p.m_36176_(back, false);
        return left;
    }

    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
    }
}
