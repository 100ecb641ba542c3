/*
 * Draws the thrown diamond javelin on the client using the shared resurrected javelin model and
 * this mod's diamond texture. The constructor bakes the model once from the context. Each frame,
 * the render method orients the pose stack from the entity's interpolated yaw and pitch, draws the
 * model with blending on, then restores the pose and calls the base renderer. The texture method
 * supplies the render type that the model draw uses.
 */
package io.github.tordano.legendarydelicacies.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.entities.ThrownDiamondResurrectedJavelin;

import net.miauczel.legendary_monsters.entity.ProjectileEntityRenderer.ResurrectedJavelinModel;
import net.miauczel.legendary_monsters.entity.client.ModModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DiamondJavelinRenderer extends EntityRenderer<ThrownDiamondResurrectedJavelin> {
    public static final ResourceLocation SOUL_JAVELIN = new ResourceLocation(LegendaryDelicacies.MODID, "textures/item/diamond_resurrected_javelin.png");
    /**
     * Built once in the constructor and reused for every javelin this renderer draws; it gives
     * both the geometry and the render type used when fetching the vertex consumer.
     */
    private final ResurrectedJavelinModel model;

    public DiamondJavelinRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        // Bakes the layer registered for the thrown resurrected javelin, so the diamond and golden
        // renderers share one shape and differ only in texture.
        this.model = new ResurrectedJavelinModel(pContext.m_174023_(ModModelLayers.THROWN_RESURRECTED_JAVELIN_LAYER));
    }

    public void m_7392_(ThrownDiamondResurrectedJavelin thrownDiamondResurrectedJavelin, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Saves the pose so the shift and both rotations below are undone by the matching call
        // before the base renderer runs; without it they would carry over to whatever is drawn
        // next.
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // Yaw is blended between the previous and current tick by partialTicks, e.g. 0.25 between
        // 0 and 40 gives 10 degrees, so the turn looks smooth between ticks.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, thrownDiamondResurrectedJavelin.f_19859_, thrownDiamondResurrectedJavelin.m_146908_())));
        // Pitch is blended the same way, but both ends are negated, so the model tilts opposite to
        // the entity's stored pitch.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14179_(partialTicks, -thrownDiamondResurrectedJavelin.f_19860_, -thrownDiamondResurrectedJavelin.m_146909_())));
        // Blending is enabled with the default function only around the model draw and disabled
        // right after, so later renderers start from the usual state.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The foil flag is read from the entity, so a glinting javelin gets the glint drawn over
        // the texture returned by m_5478_.
        VertexConsumer vertexConsumer = ItemRenderer.m_115211_(buffer, this.model.m_103119_(this.m_5478_(thrownDiamondResurrectedJavelin)), false, thrownDiamondResurrectedJavelin.isFoil());
        // All four color factors are 1.0, so the texture is drawn untinted and fully opaque at the
        // packed light given.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        poseStack.m_85849_();
        // Runs after the pose is restored, so the base renderer works in the entity's
        // untransformed space.
        super.m_7392_(thrownDiamondResurrectedJavelin, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * The entity is not read; every diamond javelin shares this one texture.
     */
    public ResourceLocation m_5478_(ThrownDiamondResurrectedJavelin pEntity) {
        return SOUL_JAVELIN;
    }
}
