// Stand-in for Minecraft 1.20.1 net.minecraft.world.item.ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tick;
    public void m_41524_(Item item, int ticks) { ends.put(item, tick + ticks); }
    public boolean m_41519_(Item item) { return ends.getOrDefault(item, tick) > tick; }
    public void m_41518_() { tick++; ends.values().removeIf(e -> e <= tick); }
}
