// Stand-in for Minecraft 1.20.1 net.minecraft.tags.TagKey.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(registry, id); }

    public boolean contains(ResourceLocation id) { return id != null && entries(registry.location().m_135815_() + "s", location, new HashSet<>()).contains(id); }

    private static synchronized Set<ResourceLocation> entries(String dir, ResourceLocation tag, Set<ResourceLocation> seen) {
        String file = "data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json";
        Set<ResourceLocation> cached = CACHE.get(file);
        if (cached != null) return cached;
        Set<ResourceLocation> out = new HashSet<>();
        if (!seen.add(tag)) return out;
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file))) {
                try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Unions every matching file on the classpath and ignores "replace", which in
                    // the game lets a pack discard earlier entries.
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) out.addAll(entries(dir, new ResourceLocation(v.substring(1)), seen));
                        else out.add(new ResourceLocation(v));
                    }
                }
            }
        } catch (Exception ex) { throw new IllegalStateException("Bad tag file " + file, ex); }
        CACHE.put(file, out);
        return out;
    }
}
