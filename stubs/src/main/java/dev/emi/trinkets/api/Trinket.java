// Stand-in for Trinkets' Trinket: how a worn item ticks and whether it may be equipped.
package dev.emi.trinkets.api;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface Trinket {
    default void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
    }

    default boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        return true;
    }
}
