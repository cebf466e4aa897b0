/*
 * On client start, links bag tooltip data to BagTooltipComponent and registers trinket renderers
 * for the four bag items.
 */
package pm.c7.scout.fabric.client;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

import pm.c7.scout.client.gui.BagTooltipComponent;
import pm.c7.scout.fabric.registry.FabricScoutItems;
import pm.c7.scout.item.BagTooltipData;

public class ScoutClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        TooltipComponentCallback.EVENT.register(data -> {
            if (data instanceof BagTooltipData bagTooltip) {
                return new BagTooltipComponent(bagTooltip);
            }

            // Returning null leaves any other tooltip data to other listeners.
            return null;
        });

        // A single renderer instance serves both the pouch and the upgraded pouch, and the same is
        // done for the two satchels.
        PouchTrinketRenderer pouchRenderer = new PouchTrinketRenderer();
        TrinketRendererRegistry.registerRenderer(FabricScoutItems.POUCH, pouchRenderer);
        TrinketRendererRegistry.registerRenderer(FabricScoutItems.UPGRADED_POUCH, pouchRenderer);

        SatchelTrinketRenderer satchelRenderer = new SatchelTrinketRenderer();
        TrinketRendererRegistry.registerRenderer(FabricScoutItems.SATCHEL, satchelRenderer);
        TrinketRendererRegistry.registerRenderer(FabricScoutItems.UPGRADED_SATCHEL, satchelRenderer);
    }
}
