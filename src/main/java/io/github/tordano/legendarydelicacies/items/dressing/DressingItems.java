package io.github.tordano.legendarydelicacies.items.dressing;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A dressing is right-clicked onto a stack in an inventory slot: one item of that stack is replaced by the dressed
 * result, and one dressing is used up.
 */
public abstract class DressingItems extends Item {
    public DressingItems(Item.Properties properties) {
        super(properties);
    }

    public abstract ItemStack resultItem(ItemStack input);

    @Override
    public boolean m_142207_(ItemStack dressing, Slot slot, ClickAction action, Player player) {
        ItemStack target = slot.m_7993_();
        if (action != ClickAction.SECONDARY || target.m_41619_()) {
            return false;
        }
        ItemStack result = resultItem(target);
        if (result.m_41619_()) {
            return false;
        }
        target.m_41774_(1);
        slot.m_5852_(target);
        dressing.m_41774_(1);
        if (!player.m_150109_().m_36054_(result)) {
            player.m_36176_(result, false);
        }
        return true;
    }
}
