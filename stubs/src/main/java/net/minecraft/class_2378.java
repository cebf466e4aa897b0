// Stand-in for Minecraft's Registry: each registered value and its id.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class class_2378<T> {
    private final BiMap<T, class_2960> ids = HashBiMap.create();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /**
     * Null for unknown ids; the game's item registry gives air.
     */
    public T method_63535(class_2960 id) {
        return ids.inverse().get(id);
    }
}
