/*
 * Item tag keys in the mod's namespace, made by one helper; the keys only name the tags, whose
 * members come from tag data.
 */
package io.github.tordano.legendarydelicacies.tags;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class LMDTags {
    public static final TagKey<Item> BOSS_FOODS = item("boss_foods");
    public static final TagKey<Item> CAN_BE_POSSESSED = item("can_be_possessed");

    /**
     * Each path becomes legendary_delicacies:<path> in the item registry.
     */
    private static TagKey<Item> item(String path) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(LegendaryDelicacies.MODID, path));
    }
}
