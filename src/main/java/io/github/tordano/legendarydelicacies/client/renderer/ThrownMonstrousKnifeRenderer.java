/*
 * Draws the thrown monstrous knife on the client as its item stack, using the shared item renderer
 * instead of an entity model. Each frame, once the knife is past its first ticks or far enough
 * from the camera, the render method rotates the pose stack from the entity's interpolated yaw and
 * pitch. It then lowers the stack slightly, renders the entity's stack in the ground display
 * context, and restores the pose before calling the base renderer.
 */
package io.github.tordano.legendarydelicacies.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import io.github.tordano.legendarydelicacies.entities.ThrownMonstrousKnifeEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ThrownMonstrousKnifeRenderer extends EntityRenderer<ThrownMonstrousKnifeEntity> {
    /**
     * Taken from the context at construction and used to draw the stack in place of a model.
     */
    private final ItemRenderer itemRenderer;
    private final float scale;

    public ThrownMonstrousKnifeRenderer(EntityRendererProvider.Context pContext, float pScale) {
        super(pContext);
        this.itemRenderer = pContext.m_174025_();
        this.scale = pScale;
    }

    public ThrownMonstrousKnifeRenderer(EntityRendererProvider.Context pContext) {
        // Constructor for registration with a plain context; it passes 1.5F on as the scale.
        this(pContext, 1.5F);
    }

    public void m_7392_(ThrownMonstrousKnifeEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Skip the first ticks while the knife is still right at the camera
        if (pEntity.f_19797_ >= 2 || !(this.f_114476_.f_114358_.m_90592_().m_20280_(pEntity) < 12.25D)) {
            pPoseStack.m_85836_();
            // Blended yaw is offset by 90 degrees; for example, partialTicks 0.5 between 20 and 40
            // gives 30, which is applied as -60.
            pPoseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19859_, pEntity.m_146908_()) - 90.0F));
            // Pitch is blended the same way but offset by 135 degrees and applied about a
            // different axis than the yaw.
            pPoseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(pPartialTicks, pEntity.f_19860_, pEntity.m_146909_()) - 135.0F));
            // The small downward shift comes after both rotations, so it moves along the rotated
            // axes.
            pPoseStack.m_252880_(0.0F, -0.2F, 0.0F);
            // The entity supplies the stack; the entity id serves as the render seed.
            this.itemRenderer.m_269128_(pEntity.m_7846_(), ItemDisplayContext.GROUND, pPackedLight, OverlayTexture.f_118083_, pPoseStack, pBuffer, pEntity.m_9236_(), pEntity.m_19879_());
            // Restores the pose before the base renderer so its drawing is not rotated.
            pPoseStack.m_85849_();
            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        }
    }

    public ResourceLocation m_5478_(ThrownMonstrousKnifeEntity pEntity) {
        // Returns the block atlas, because the item renderer draws the stack from textures in that
        // atlas rather than from a standalone image.
        return TextureAtlas.f_118259_;
    }
}
