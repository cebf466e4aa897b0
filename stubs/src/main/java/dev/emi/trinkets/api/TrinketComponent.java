// Stand-in for Trinkets' TrinketComponent: an entity's trinket inventories, in slot order.
package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3545;

public class TrinketComponent {
    /**
     * A flat list here; Trinkets maps group names to slot names to inventories.
     */
    final List<TrinketInventory> inventories = new ArrayList<>();

    public List<class_3545<SlotReference, class_1799>> getEquipped(Predicate<class_1799> predicate) {
        var equipped = new ArrayList<class_3545<SlotReference, class_1799>>();
        for (var inventory : inventories) {
            for (int i = 0; i < inventory.method_5439(); i++) {
                if (predicate.test(inventory.method_5438(i))) {
                    equipped.add(new class_3545<>(new SlotReference(inventory, i), inventory.method_5438(i)));
                }
            }
        }
        return equipped;
    }
}
