// Stand-in for Minecraft 1.20.1 net.minecraft.core.Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        Holder.Reference<T> h = new Holder.Reference<>(key, value);
        holders.put(key, h);
        return h;
    }
    /**
     * Makes an empty holder for a missing key instead of throwing as the game does.
     */
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, null));
    }
}
