/*
 * Registers the four bag items under the scout namespace as static finals, in declaration order,
 * when the class is first loaded. Each FabricBagItem gets a slot count and a BagType. The count
 * sets the size of its inventory, as BagTest shows with a pouch holding 3.
 */
package pm.c7.scout.fabric.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import pm.c7.scout.fabric.item.FabricBagItem;
import pm.c7.scout.item.BagType;

public class FabricScoutItems {
    // one row of 9; the upgraded satchel fills Bag.SATCHEL's two rows
    public static final FabricBagItem SATCHEL = register("satchel", 9, BagType.SATCHEL);
    public static final FabricBagItem UPGRADED_SATCHEL = register("upgraded_satchel", 18, BagType.SATCHEL);
    // one column of 3; the upgraded pouch fills a pouch's two columns
    public static final FabricBagItem POUCH = register("pouch", 3, BagType.POUCH);
    public static final FabricBagItem UPGRADED_POUCH = register("upgraded_pouch", 6, BagType.POUCH);

    // loading this class registers the items
    public static void init() {
    }

    private static FabricBagItem register(String name, int slots, BagType type) {
        var id = class_2960.method_60655("scout", name);
        // The registry key is set on the properties before the item is built, and it uses the same
        // id that is then passed to the registry.
        var properties = new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id));
        return class_2378.method_10230(class_7923.field_41178, id, new FabricBagItem(properties, slots, type));
    }
}
