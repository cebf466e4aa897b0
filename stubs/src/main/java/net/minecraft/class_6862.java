// Stand-in for Minecraft's TagKey; its members come from the tag file
// data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 location) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_6862<>(registry, location);
    }

    // each tag's ids, its file read once
    private static final Map<class_6862<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();

    // the ids that the tag file lists, none without a file
    public Set<String> members() {
        return MEMBERS.computeIfAbsent(this, tag -> read());
    }

    private Set<String> read() {
        var file = ClassLoader.getSystemResourceAsStream("data/" + location.method_12836() + "/tags/"
            + registry.method_29177().method_12832() + "/" + location.method_12832() + ".json");
        var members = new HashSet<String>();
        if (file == null) return members;
        try (var reader = new InputStreamReader(file)) {
            // The game also expands #tag entries and accepts objects with id and required. Here
            // each value must be a plain string and is kept as written.
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(v -> members.add(v.getAsString()));
            return members;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
