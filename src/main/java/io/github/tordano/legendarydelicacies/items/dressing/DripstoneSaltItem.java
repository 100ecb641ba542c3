/*
 * Salt dressing: returns a single-item copy of the input marked with the LMDSalty flag, or the
 * empty stack if the input already carries that flag.
 */
package io.github.tordano.legendarydelicacies.items.dressing;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DripstoneSaltItem extends DressingItems {

    public DripstoneSaltItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack resultItem(ItemStack inputItem) {
        CompoundTag itemStackNBTTag = inputItem.m_41784_();

        // An already salted stack is refused, so salt is never applied twice; otherwise the copy
        // is cut to count 1, e.g. a stack of 5 yields one salted item.
        if (itemStackNBTTag.m_128471_("LMDSalty")) {
            return ItemStack.f_41583_;
        } else {
            ItemStack resultItem = inputItem.m_41777_();
            resultItem.m_41764_(1);
            resultItem.m_41784_().m_128379_("LMDSalty", true);
            return resultItem;
        }
    }

}
