/*
 * Draws the thrown golden javelin on the client with the same resurrected javelin model as the
 * diamond one, but with this mod's golden texture. The model is baked once in the constructor. On
 * each frame the render method turns the pose stack by the entity's interpolated yaw and negated
 * pitch, then draws the model with blending enabled. Afterwards it restores the pose and defers to
 * the base renderer. The texture method feeds the render type used for drawing.
 */
package io.github.tordano.legendarydelicacies.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.entities.ThrownGoldenResurrectedJavelin;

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
public class GoldenJavelinRenderer extends EntityRenderer<ThrownGoldenResurrectedJavelin> {
    /**
     * Holds the golden javelin texture path in the mod's namespace, whatever the constant's name.
     */
    public static final ResourceLocation SOUL_JAVELIN = new ResourceLocation(LegendaryDelicacies.MODID, "textures/item/golden_resurrected_javelin.png");
    private final ResurrectedJavelinModel model;

    public GoldenJavelinRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        // Uses the same registered layer as the diamond renderer, so only the texture tells the
        // two apart.
        this.model = new ResurrectedJavelinModel(pContext.m_174023_(ModModelLayers.THROWN_RESURRECTED_JAVELIN_LAYER));
    }

    public void m_7392_(ThrownGoldenResurrectedJavelin thrownGoldenResurrectedJavelin, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Pushes a pose that the matching call near the end pops, keeping the transforms local to
        // this javelin.
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, -1.0F, 0.0F);
        // partialTicks blends previous and current yaw; for example 0.5 between 20 and 60 gives 40
        // degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, thrownGoldenResurrectedJavelin.f_19859_, thrownGoldenResurrectedJavelin.m_146908_())));
        // Both pitch ends are negated before blending, which flips the tilt relative to the stored
        // pitch.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(Mth.m_14179_(partialTicks, -thrownGoldenResurrectedJavelin.f_19860_, -thrownGoldenResurrectedJavelin.m_146909_())));
        // Blend state is global, so it is switched off again right after the draw to avoid
        // affecting other renders.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The glint layer is added only when the entity reports foil.
        VertexConsumer vertexConsumer = ItemRenderer.m_115211_(buffer, this.model.m_103119_(this.m_5478_(thrownGoldenResurrectedJavelin)), false, thrownGoldenResurrectedJavelin.isFoil());
        // Full color and alpha factors leave the golden texture unchanged.
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        poseStack.m_85849_();
        // The base renderer runs with the pose already popped.
        super.m_7392_(thrownGoldenResurrectedJavelin, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    public ResourceLocation m_5478_(ThrownGoldenResurrectedJavelin pEntity) {
        // The same texture is returned for every golden javelin.
        return SOUL_JAVELIN;
    }
}
