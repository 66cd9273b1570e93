// Stand-in for Minecraft's Registry: values stored under their ids, looked up either way.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new IdentityHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // A repeated id overwrites the earlier entry here; Minecraft's registry rejects duplicate
        // keys.
        registry.byId.put(key.identifier(), value);
        registry.keys.put(value, key.identifier());
        return value;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }
}
