// Stand-in for Minecraft 1.20.1 net.minecraft.core.RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public static final RegistryAccess BUILTIN = new RegistryAccess();
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // Creates a missing registry empty; Minecraft throws instead.
        return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<>());
    }
}
