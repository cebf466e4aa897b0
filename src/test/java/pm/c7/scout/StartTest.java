/*
 * Checks what the entrypoints set up and how loadConfig treats a missing file and a partial one.
 * Item ids must be scout:name. The expected renderer follows the item's index: the two satchels
 * get SatchelTrinketRenderer and the two pouches get PouchTrinketRenderer.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;
import static pm.c7.scout.fabric.registry.FabricScoutItems.*;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import java.nio.file.Files;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import pm.c7.scout.config.ScoutConfig;
import pm.c7.scout.fabric.client.PouchTrinketRenderer;
import pm.c7.scout.fabric.client.SatchelTrinketRenderer;
import pm.c7.scout.platform.Services;

class StartTest extends GameTest {
    @Test
    void entrypointsRegisterItemsAndRenderers() {
        String[] names = {"satchel", "upgraded_satchel", "pouch", "upgraded_pouch"};
        class_1792[] items = {SATCHEL, UPGRADED_SATCHEL, POUCH, UPGRADED_POUCH};
        for (int i = 0; i < 4; i++) {
            assertEquals("scout:" + names[i], class_7923.field_41178.method_10221(items[i]).toString());
            Class<?> renderer = i < 2 ? SatchelTrinketRenderer.class : PouchTrinketRenderer.class;
            assertInstanceOf(renderer, TrinketRendererRegistry.getRenderer(items[i]).orElseThrow());
        }
    }

    @Test
    void configDefaultsAreWrittenWithoutAFileAndKeptForAMissingKey() throws Exception {
        var file = Services.PLATFORM.getConfigDir().resolve("scout.json");
        // Without a file, loadConfig writes the defaults and turns the in-memory false back to
        // true. Pretty printing puts a space after the colon in the written key.
        Files.deleteIfExists(file);
        ScoutConfig.useArrows = false;
        ScoutConfig.loadConfig();
        assertTrue(ScoutConfig.useArrows && !ScoutConfig.allowShulkers);
        assertTrue(Files.readString(file).contains("\"useArrows\": true"));

        // A file holding only allowShulkers keeps useArrows at its default true. allowShulkers is
        // reset afterwards because the static is shared.
        Files.writeString(file, "{\"allowShulkers\": true}");
        ScoutConfig.loadConfig();
        assertTrue(ScoutConfig.useArrows && ScoutConfig.allowShulkers);
        ScoutConfig.allowShulkers = false;
    }
}
