// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final ResourceLocation defaultId;
    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Registration works at any time here, while Minecraft's built-in registries reject it once
     * they are frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }
    public ResourceLocation getKey(T value) { ResourceLocation id = byValue.get(value); return id != null ? id : defaultId; }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
