// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;

    protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context.m_174022_(); }

    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int packedLight) {}

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Always 0 here; the game reads the block light at the position, or 15 while the entity burns.
     */
    protected int m_6086_(T entity, BlockPos pos) { return 0; }

    public final void renderLit(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer) {
        m_7392_(entity, yaw, partialTicks, pose, buffer, m_6086_(entity, entity.m_20183_()) << 4 | 15 << 20);
    }
}
