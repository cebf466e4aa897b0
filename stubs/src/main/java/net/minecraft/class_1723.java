// Stand-in for Minecraft's InventoryMenu, with the player's main and hotbar slots where
// the game places them (crafting and armour slots are left out).
package net.minecraft;

public class class_1723 extends class_1729 {
    public class_1723(class_1661 inventory) {
        // Menu indices here start at 0, but the game's start at 9.
        for (int i = 9; i < 36; i++) {
            method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; i++) {
            method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        }
    }
}
