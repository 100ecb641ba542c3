// Stand-in for Minecraft 1.20.1 net.minecraft.world.level.gameevent.GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent("block_change"), f_157810_ = new GameEvent("entity_place");
    private final String name;

    /**
     * No notification radius, unlike Minecraft's events.
     */
    public GameEvent(String name) { this.name = name; }
    public String toString() { return name; }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223719_(Entity e, BlockState s) { return new Context(e, s); }
    }
}
