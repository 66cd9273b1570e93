// Stand-in for Minecraft's CompoundTag: named values; a getter is empty when the key is missing.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public Optional<Double> getDouble(String key) {
        return get(key, Double.class);
    }

    public Optional<Float> getFloat(String key) {
        return get(key, Float.class);
    }

    public Optional<Long> getLong(String key) {
        return get(key, Long.class);
    }

    public Optional<String> getString(String key) {
        return get(key, String.class);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Types must match exactly here, so putFloat followed by getDouble gives empty; Minecraft
        // converts between numeric tags.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
