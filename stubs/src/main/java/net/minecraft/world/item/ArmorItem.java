// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ArmorItem.
package net.minecraft.world.item;

import com.google.common.collect.*;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class ArmorItem extends Item implements Equipable {
    private final Type type;
    private final int enchantability;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.type = type;
        enchantability = material.m_6646_();
        UUID id = UUID.nameUUIDFromBytes(("standin:armor_" + type).getBytes());
        modifiers = ImmutableMultimap.of(
                Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION),
                Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
    }
    public EquipmentSlot m_40402_() { return type.slot; }
    public int m_6473_() { return enchantability; }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == m_40402_() ? modifiers : super.m_7167_(slot); }

    /**
     * Constants here run from boots to helmet, while the real enum lists HELMET first, so ordinals
     * differ from the real ones.
     */
    public enum Type {
        BOOTS(EquipmentSlot.FEET), LEGGINGS(EquipmentSlot.LEGS), CHESTPLATE(EquipmentSlot.CHEST), HELMET(EquipmentSlot.HEAD);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}
