// Stand-in for Trinkets' TrinketInventory: the stacks worn in one slot type ("group/slot").
package dev.emi.trinkets.api;

import net.minecraft.class_1277;

public class TrinketInventory extends class_1277 {
    /**
     * Only the slot's name here; Trinkets' inventory carries its full SlotType.
     */
    final String slot;

    public TrinketInventory(String slot, int amount) {
        super(amount);
        this.slot = slot;
    }
}
