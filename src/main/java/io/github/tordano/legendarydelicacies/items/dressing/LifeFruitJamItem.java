/*
 * Life fruit jam dressing: returns a single-item copy of the input marked with the LMDBreed flag,
 * refusing inputs the flags or the configured breed blacklist exclude.
 */
package io.github.tordano.legendarydelicacies.items.dressing;

import io.github.tordano.legendarydelicacies.config.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LifeFruitJamItem extends DressingItems {

    public LifeFruitJamItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack resultItem(ItemStack inputItem) {
        CompoundTag itemStackNBTTag = inputItem.m_41784_();

        // Three cases give the empty stack: the input is flagged LMDIsOffspring, it is already
        // flagged LMDBreed, or its item is in the breed blacklist, so offspring-marked items are
        // never jammed and no item is jammed twice.
        if (!itemStackNBTTag.m_128471_("LMDIsOffspring") && !itemStackNBTTag.m_128471_("LMDBreed") && !Config.breedBlacklistItems.contains(inputItem.m_41720_())) {
            ItemStack resultItem = inputItem.m_41777_();
            resultItem.m_41764_(1);
            resultItem.m_41784_().m_128379_("LMDBreed", true);
            return resultItem;
        } else {
            return ItemStack.f_41583_;
        }
    }

}
