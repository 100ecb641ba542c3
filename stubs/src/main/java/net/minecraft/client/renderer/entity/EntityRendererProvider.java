// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Uses the client singleton; the game's context stores what its constructor receives.
     */
    class Context {
        public ModelPart m_174023_(ModelLayerLocation layer) { return Minecraft.m_91087_().m_167973_().m_171103_(layer); }
        public ItemRenderer m_174025_() { return Minecraft.m_91087_().itemRenderer; }
        public EntityRenderDispatcher m_174022_() { return Minecraft.m_91087_().entityRenderDispatcher; }
    }
}
