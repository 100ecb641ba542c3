// Stand-in for Forge 1.20.1 net.minecraftforge.registries.ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    /**
     * Never locked; Forge rejects registrations to a locked registry.
     */
    public synchronized void register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || ids.containsKey(value)) throw new IllegalStateException("Duplicate registration of " + id);
        byId.put(id, value);
        ids.put(value, id);
    }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    /**
     * Gives null for unknown ids; Forge returns a defaulted registry's default.
     */
    public V getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(V value) { return ids.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(byId.values()); }
}
