/*
 * Supplies the platform service for Fabric. The config directory comes from the Fabric loader, and
 * bag lookups read the player's Trinkets component, keeping only equipped stacks whose item is a
 * BagItem of the requested BagType.
 */
package pm.c7.scout.fabric.platform;

import dev.emi.trinkets.api.TrinketsApi;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import pm.c7.scout.item.BagItem;
import pm.c7.scout.item.BagType;
import pm.c7.scout.platform.services.IScoutPlatform;

public class FabricScoutPlatform implements IScoutPlatform {
    @Override
    public Path getConfigDir() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public class_1799 findBagItem(class_1657 player, BagType type, boolean right) {
        var bags = TrinketsApi.getTrinketComponent(player)
            .map(c -> c.getEquipped(
                s -> s.method_7909() instanceof BagItem bag && bag.getType() == type))
            .orElse(List.of());
        // the right pouch is the second equipped pouch, every other bag is the first match
        int idx = right && type == BagType.POUCH ? 1 : 0;
        // A pouch lookup with right=true needs two matches. With one pouch worn, size 1 is not
        // greater than idx 1, so field_8037 is returned. A player with no trinket component gets
        // the empty List.of() and field_8037 in the same way.
        return bags.size() > idx ? bags.get(idx).method_15441() : class_1799.field_8037;
    }
}
