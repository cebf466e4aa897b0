// Stand-in for Trinkets' TrinketItem: equipping a stack into a trinket slot.
package dev.emi.trinkets.api;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TrinketItem {
    // into the first free slot whose trinkets item tag lists the stack and whose trinket agrees
    public static boolean equipItem(class_1657 player, class_1799 stack) {
        for (var inventory : TrinketsApi.getTrinketComponent(player).orElseThrow().inventories) {
            var tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("trinkets", inventory.slot));
            for (int i = 0; i < inventory.method_5439(); i++) {
                // Only the slot's item tag and canEquip decide here; Trinkets also runs the slot's
                // validator predicates.
                if (inventory.method_5438(i).method_7960() && stack.method_31573(tag)
                    && TrinketsApi.getTrinket(stack.method_7909()).canEquip(stack, new SlotReference(inventory, i), player)) {
                    inventory.method_5447(i, stack.method_7971(stack.method_7947()));
                    return true;
                }
            }
        }
        return false;
    }
}
