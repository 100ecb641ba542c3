// Stand-in for Farmer's Delight vectorwing.farmersdelight.common.item.KnifeItem.
package vectorwing.farmersdelight.common.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class KnifeItem extends DiggerItem {
    public KnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("farmersdelight", "mineable/knife")), properties);
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The break callback is empty, so no break event is broadcast, unlike Farmer's Delight.
        stack.m_41622_(1, attacker, e -> {});
        return true;
    }
}
