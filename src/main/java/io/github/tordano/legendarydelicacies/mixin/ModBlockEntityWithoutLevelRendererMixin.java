/*
 * Client-side item rendering hook that draws this mod's diamond and gold shattered greatswords and
 * resurrected javelins using Legendary Monsters' item models with this code's own textures. It
 * injects at the head of renderByItem, matched by both its named and its m_108829_ descriptor, and
 * require = 1 makes loading fail unless at least one injection applies. Each matching branch saves
 * the pose, applies its transforms, draws a shared model with a per-item texture and restores the
 * pose. The callback is never cancelled, so the renderer's original body still runs afterwards for
 * every stack, including these.
 */
package io.github.tordano.legendarydelicacies.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.tordano.legendarydelicacies.LegendaryDelicacies;
import io.github.tordano.legendarydelicacies.init.ItemRegistry;
import io.github.tordano.legendarydelicacies.items.DiamondResurrectedJavelinItem;
import io.github.tordano.legendarydelicacies.items.GoldResurrectedJavelinItem;

import net.miauczel.legendary_monsters.client.ModBlockEntityWithoutLevelRenderer;
import net.miauczel.legendary_monsters.entity.client.ModModelLayers;
import net.miauczel.legendary_monsters.entity.client.Model.Item.ResurrectedJavelinItemModel;
import net.miauczel.legendary_monsters.entity.client.Model.Item.ShatteredGreatswordItemModel;
import net.miauczel.legendary_monsters.entity.client.Render.LMRenderTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ModBlockEntityWithoutLevelRenderer.class)
public class ModBlockEntityWithoutLevelRendererMixin {

    @Inject(
            method = {
                    "renderByItem(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
                    "m_108829_(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V"
            },
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 1
    )
    private void lmd$renderByItem(ItemStack stack, ItemDisplayContext ctx, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, CallbackInfo ci) {

        // Both greatsword branches use identical transforms (0.5, 1.15, 0.5; 0.85 with the last
        // two factors negated; 180 degrees about Axis.f_252436_) and differ only in the texture
        // they pass.
        if (stack.m_41720_() == ItemRegistry.DIAMOND_SHATTERED_GREATSWORD.get()) {
            // Each branch brackets its work between m_85836_ and m_85849_, so its transforms do
            // not carry into the next branch or back to the caller.
            poseStack.m_85836_();
            poseStack.m_252880_(0.5f, 1.15f, 0.5f);

            float scale = 0.85f;
            poseStack.m_85841_(scale, -scale, -scale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));

            VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                    buffer, LMRenderTypes.m_110458_(SHATTERED_GREATSWORD_DIAMOND), false, stack.m_41790_());
            SHATTERED_GREATSWORD_MODEL.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay,
                    1.0f, 1.0f, 1.0f, 1.0f);

            poseStack.m_85849_();
        } if (stack.m_41720_() == ItemRegistry.GOLD_SHATTERED_GREATSWORD.get()) {
            poseStack.m_85836_();
            poseStack.m_252880_(0.5f, 1.15f, 0.5f);

            float scale = 0.85f;
            poseStack.m_85841_(scale, -scale, -scale);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));

            VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                    buffer, LMRenderTypes.m_110458_(SHATTERED_GREATSWORD_GOLD), false, stack.m_41790_());
            SHATTERED_GREATSWORD_MODEL.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay,
                    1.0f, 1.0f, 1.0f, 1.0f);

            poseStack.m_85849_();
        }

        // The javelin branches skip the 180 degree turn and use 0.5 instead of 1.15 on the middle
        // axis.
        if (stack.m_41720_() == ItemRegistry.GOLD_RESURRECTED_JAVELIN.get()) {
            poseStack.m_85836_();
            // This instanceof test gates only the translation; the equality above has already
            // chosen the item, so the test holds whenever the registered gold javelin is a
            // GoldResurrectedJavelinItem.
            if (stack.m_41720_() instanceof GoldResurrectedJavelinItem){
                poseStack.m_252880_(0.5f, 0.5f, 0.5f);
            }

            float scale = 0.85f;
            poseStack.m_85841_(scale, -scale, -scale);

            VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                    buffer, LMRenderTypes.m_110458_(JAVELIN_GOLD), false, stack.m_41790_());

            JAVELIN_MODEL.m_7695_(poseStack, vertexConsumer, packedLight,
                    packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

            poseStack.m_85849_();
        }
        if (stack.m_41720_() == ItemRegistry.DIAMOND_RESURRECTED_JAVELIN.get()) {
            poseStack.m_85836_();
            if (stack.m_41720_() instanceof DiamondResurrectedJavelinItem){
                poseStack.m_252880_(0.5f, 0.5f, 0.5f);
            }

            float scale = 0.85f;
            poseStack.m_85841_(scale, -scale, -scale);

            VertexConsumer vertexConsumer = ItemRenderer.m_115222_(
                    buffer, LMRenderTypes.m_110458_(JAVELIN_DIAMOND), false, stack.m_41790_());
            JAVELIN_MODEL.m_7695_(poseStack, vertexConsumer, packedLight,
                    packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

            poseStack.m_85849_();
        }
    }

    /**
     * Both models are built when the mixin class is first initialised, which calls
     * Minecraft.m_91087_(), so the client instance must exist by then. Each model instance is
     * shared by its two textures.
     */
    @Unique private static final ShatteredGreatswordItemModel SHATTERED_GREATSWORD_MODEL = new ShatteredGreatswordItemModel(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.SHATTERED_GREATSWORD_LAYER));
    /**
     * The greatsword textures come from the legendary_monsters namespace, while the javelin
     * textures below use this mod's MODID.
     */
    @Unique private static final ResourceLocation SHATTERED_GREATSWORD_DIAMOND = new ResourceLocation("legendary_monsters", "textures/entity/beheaded_knight/beheaded_knight_diamond.png");
    @Unique private static final ResourceLocation SHATTERED_GREATSWORD_GOLD = new ResourceLocation("legendary_monsters", "textures/entity/beheaded_knight/beheaded_knight_golden.png");

    @Unique private static final ResurrectedJavelinItemModel JAVELIN_MODEL = new ResurrectedJavelinItemModel(Minecraft.m_91087_().m_167973_().m_171103_(ModModelLayers.RESURRECTED_JAVELIN_LAYER));
    @Unique private static final ResourceLocation JAVELIN_GOLD = new ResourceLocation(LegendaryDelicacies.MODID, "textures/item/golden_resurrected_javelin.png");
    @Unique private static final ResourceLocation JAVELIN_DIAMOND = new ResourceLocation(LegendaryDelicacies.MODID, "textures/item/diamond_resurrected_javelin.png");
}
