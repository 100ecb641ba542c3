// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.enchantment.Enchantments.
package net.minecraft.world.item.enchantment;

import com.google.common.collect.*;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    /**
     * Only ten enchantments are registered, in a local map rather than Minecraft's registry.
     */
    private static final BiMap<ResourceLocation, Enchantment> BY_ID = HashBiMap.create();
    public static final Enchantment f_44977_ = reg("sharpness", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44978_ = reg("smite", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44979_ = reg("bane_of_arthropods", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44980_ = reg("knockback", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44981_ = reg("fire_aspect", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44982_ = reg("looting", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44987_ = reg("fortune", EnchantmentCategory.DIGGER);
    public static final Enchantment f_44955_ = reg("loyalty", EnchantmentCategory.TRIDENT);
    public static final Enchantment f_44957_ = reg("riptide", EnchantmentCategory.TRIDENT);
    public static final Enchantment f_44958_ = reg("channeling", EnchantmentCategory.TRIDENT);

    private static Enchantment reg(String path, EnchantmentCategory category) {
        Enchantment e = new Enchantment(category);
        BY_ID.put(new ResourceLocation("minecraft", path), e);
        return e;
    }
    public static ResourceLocation getKey(Enchantment e) { return BY_ID.inverse().get(e); }
    public static Enchantment getValue(ResourceLocation id) { return BY_ID.get(id); }
}
