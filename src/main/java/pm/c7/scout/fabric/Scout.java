/*
 * Loads the configuration first, then registers the items, when the mod initializes.
 */
package pm.c7.scout.fabric;

import net.fabricmc.api.ModInitializer;

import pm.c7.scout.config.ScoutConfig;
import pm.c7.scout.fabric.registry.FabricScoutItems;

public class Scout implements ModInitializer {
    @Override
    public void onInitialize() {
        ScoutConfig.loadConfig();
        FabricScoutItems.init();
    }
}
