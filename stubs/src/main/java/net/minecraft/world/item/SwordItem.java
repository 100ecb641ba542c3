// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Lacks the real mineBlock override, so breaking blocks never wears down the sword here.
 */
public class SwordItem extends TieredItem implements Vanishable {
    private final float damage, speed;
    public SwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, properties);
        this.damage = damage + tier.m_6631_();
        this.speed = speed;
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return toolModifiers(slot, damage, speed); }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
