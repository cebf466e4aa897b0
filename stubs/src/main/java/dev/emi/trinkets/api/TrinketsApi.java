// Stand-in for Trinkets' TrinketsApi: registered trinkets, and player slots from data/trinkets files.
package dev.emi.trinkets.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;

public class TrinketsApi {
    private static final Map<class_1792, Trinket> TRINKETS = new HashMap<>();
    private static final Map<class_1309, TrinketComponent> COMPONENTS = new WeakHashMap<>();

    public static void registerTrinket(class_1792 item, Trinket trinket) {
        TRINKETS.put(item, trinket);
    }

    public static Trinket getTrinket(class_1792 item) {
        return TRINKETS.getOrDefault(item, new Trinket() {
        });
    }

    public static Optional<TrinketComponent> getTrinketComponent(class_1309 entity) {
        // Only players get a component in this stub, built on the first call from the data files
        // and kept per entity; in Trinkets, other living entities can have one too.
        return entity instanceof class_1657 ? Optional.of(COMPONENTS.computeIfAbsent(entity, e -> playerSlots())) : Optional.empty();
    }

    // the slots that the entity files give to players
    private static TrinketComponent playerSlots() {
        var component = new TrinketComponent();
        try {
            for (var folder : Collections.list(ClassLoader.getSystemResources("data/trinkets/entities"))) {
                try (var files = Files.list(Path.of(folder.toURI()))) {
                    for (var file : (Iterable<Path>) files::iterator) {
                        var entities = read(Files.newInputStream(file));
                        if (!entities.getAsJsonArray("entities").contains(new JsonPrimitive("player"))) continue;
                        for (var slot : entities.getAsJsonArray("slots")) {
                            var amount = read(ClassLoader.getSystemResourceAsStream("data/trinkets/slots/" + slot.getAsString() + ".json")).get("amount");
                            component.inventories.add(new TrinketInventory(slot.getAsString(), amount.getAsInt()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return component;
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (var reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
