// Stand-in for Minecraft 1.20.1 net.minecraft.client.Camera.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
    public Entity entity;

    public Entity m_90592_() { return entity; }
}
