// Stand-in for Minecraft 1.20.1 net.minecraft.client.model.Model.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    /**
     * Always cutout-no-cull here; the game applies the function given to the model's constructor.
     */
    public RenderType m_103119_(ResourceLocation texture) { return RenderType.m_110458_(texture); }

    public abstract void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a);
}
