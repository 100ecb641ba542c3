// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.TridentItem.
package net.minecraft.world.item;

/**
 * Adds no trident behaviour.
 */
public class TridentItem extends Item implements Vanishable {
    public TridentItem(Item.Properties properties) { super(properties); }
}
