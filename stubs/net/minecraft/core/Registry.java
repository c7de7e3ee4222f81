// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public record Registry<T>(Map<ResourceLocation, T> entries, T defaultValue) {
    public <V extends T> V register(ResourceLocation id, V value) {
        // A repeated id overwrites here; the game's registry throws instead.
        entries.put(id, value);
        return value;
    }

    public T get(ResourceLocation id) { return entries.getOrDefault(id, defaultValue); }

    public ResourceLocation getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
