// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.item.custom.MonstrousAnchorItem.
package net.miauczel.legendary_monsters.item.custom;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public class MonstrousAnchorItem extends Item {
    public MonstrousAnchorItem(Item.Properties properties) {
        super(properties);
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> {});
        return true;
    }
}
