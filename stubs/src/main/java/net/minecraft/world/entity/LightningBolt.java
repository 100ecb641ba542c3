// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Never burns or strikes anything, unlike Minecraft's bolt.
 */
public class LightningBolt extends Entity {
    public ServerPlayer cause;
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    public void m_20879_(ServerPlayer cause) { this.cause = cause; }
}
