// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.TieredItem.
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

/**
 * Has no repair check, unlike the real TieredItem, which accepts the tier's repair ingredient.
 */
public class TieredItem extends Item {
    private final Tier tier;
    public TieredItem(Tier tier, Item.Properties properties) { super(properties.m_41503_(tier.m_6609_())); this.tier = tier; }
    public int m_6473_() { return tier.m_6601_(); }
    protected Multimap<Attribute, AttributeModifier> toolModifiers(EquipmentSlot slot, double damage, double speed) {
        if (slot != EquipmentSlot.MAINHAND) return super.m_7167_(slot);
        return ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
