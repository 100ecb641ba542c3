// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light, int seed) {}

    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Records each call and draws no model: it only calls the item's custom renderer or opens one
     * atlas buffer.
     */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
        if (stack.m_41619_()) return;
        rendered.add(new Rendered(stack, context, new Matrix4f(pose.m_85850_().m_252922_()), light, seed));
        BlockEntityWithoutLevelRenderer[] custom = {null};
        stack.m_41720_().initializeClient(e -> custom[0] = e.getCustomRenderer());
        if (custom[0] != null) custom[0].m_108829_(stack, context, pose, buffer, light, overlay);
        else m_115211_(buffer, RenderType.m_110458_(TextureAtlas.f_118259_), true, stack.m_41790_());
    }

    /**
     * Foil is ignored, so no glint layer is added.
     */
    public static VertexConsumer m_115211_(MultiBufferSource buffer, RenderType type, boolean isItem, boolean foil) { return buffer.m_6299_(type); }

    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean foil) { return buffer.m_6299_(type); }
}
