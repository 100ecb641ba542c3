// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.DiggerItem.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends TieredItem {
    private final float damage, speed;
    /**
     * The mineable tag is ignored here; the real DiggerItem uses it for dig speed and correct-tool
     * checks.
     */
    public DiggerItem(float damage, float speed, Tier tier, TagKey<Block> mineable, Item.Properties properties) {
        super(tier, properties);
        this.damage = damage + tier.m_6631_();
        this.speed = speed;
    }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return toolModifiers(slot, damage, speed); }
}
