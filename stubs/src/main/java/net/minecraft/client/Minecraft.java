// Stand-in for Minecraft 1.20.1 net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.*;

public class Minecraft {
    /**
     * Built at class load; the game sets its instance only when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public final EntityModelSet entityModels = new EntityModelSet();
    public final ItemRenderer itemRenderer = new ItemRenderer();
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    public EntityModelSet m_167973_() { return entityModels; }
}
