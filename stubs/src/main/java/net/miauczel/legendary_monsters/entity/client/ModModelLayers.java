// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.entity.client.ModModelLayers.
package net.miauczel.legendary_monsters.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation SHATTERED_GREATSWORD_LAYER = layer("shattered_greatsword");
    public static final ModelLayerLocation RESURRECTED_JAVELIN_LAYER = layer("resurrected_javelin");
    public static final ModelLayerLocation THROWN_RESURRECTED_JAVELIN_LAYER = layer("thrown_resurrected_javelin");

    private static ModelLayerLocation layer(String name) { return new ModelLayerLocation(new ResourceLocation("legendary_monsters", name), "main"); }
}
