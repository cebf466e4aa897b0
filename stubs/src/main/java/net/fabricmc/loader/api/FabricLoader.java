// Stand-in for Fabric Loader's FabricLoader: the config folder, and the entrypoints that the
// mod's fabric.mod.json names.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.MixinService;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    // the folder that the system property fabric.configDir names, else ./config
    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        var entrypoints = new ArrayList<T>();
        var names = MixinService.MOD.getAsJsonObject("entrypoints").getAsJsonArray(key);
        if (names == null) return entrypoints;
        for (var name : names) {
            try {
                // Only whole classes are taken here, each built by its no-argument constructor,
                // and only from this one mod; Fabric Loader also accepts Class::member references
                // and gathers every mod's entrypoints.
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return entrypoints;
    }
}
