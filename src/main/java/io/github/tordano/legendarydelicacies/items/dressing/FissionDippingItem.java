/*
 * Fission dipping dressing: returns a single-item copy of the input flagged LMDFission, unless the
 * input is already flagged or its item is listed in the configured fission blacklist.
 */
package io.github.tordano.legendarydelicacies.items.dressing;

import io.github.tordano.legendarydelicacies.config.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FissionDippingItem extends DressingItems {

    public FissionDippingItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack resultItem(ItemStack inputItem) {
        CompoundTag itemStackNBTTag = inputItem.m_41784_();

        // Both checks must pass; an already dipped stack or a blacklisted item gives the empty
        // stack, and a passing stack of any size gives exactly one flagged item.
        if (!itemStackNBTTag.m_128471_("LMDFission") && !Config.fissionBlacklistItems.contains(inputItem.m_41720_())) {
            ItemStack resultItem = inputItem.m_41777_();
            resultItem.m_41764_(1);
            resultItem.m_41784_().m_128379_("LMDFission", true);
            return resultItem;
        } else {
            return ItemStack.f_41583_;
        }
    }

}
