// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemNameBlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Unlike the real class, this stub adds no override that gives the item its own name key.
 */
public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Item.Properties properties) { super(block, properties); }
}
