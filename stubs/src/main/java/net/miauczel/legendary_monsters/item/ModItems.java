// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.item.ModItems.
package net.miauczel.legendary_monsters.item;

import net.miauczel.legendary_monsters.item.custom.MonstrousAnchorItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class ModItems {
    public static final RegistryObject<Item> EYE_CRYSTAL = reg("eye_crystal", new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONSTROUS_ANCHOR = reg("monstrous_anchor", new MonstrousAnchorItem(new Item.Properties().m_41503_(1800)));

    private static RegistryObject<Item> reg(String path, Item item) {
        ResourceLocation id = new ResourceLocation("legendary_monsters", path);
        ForgeRegistries.ITEMS.register(id, item);
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
