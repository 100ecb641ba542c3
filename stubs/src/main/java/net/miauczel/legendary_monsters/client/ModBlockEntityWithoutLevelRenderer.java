// Stand-in for Legendary Monsters net.miauczel.legendary_monsters.client.ModBlockEntityWithoutLevelRenderer.
package net.miauczel.legendary_monsters.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public class ModBlockEntityWithoutLevelRenderer extends BlockEntityWithoutLevelRenderer {
    public static final ModBlockEntityWithoutLevelRenderer INSTANCE = new ModBlockEntityWithoutLevelRenderer();

    /**
     * Empty here, so nothing is drawn; the mod's renderer draws items.
     */
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {}
}
