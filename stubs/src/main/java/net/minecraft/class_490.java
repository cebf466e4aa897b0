// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_10260<class_1723> {
    public class_490(class_1657 player) {
        // Builds a new menu; the game uses the player's own.
        super(new class_1723(player.method_31548()), player.method_31548(), class_2561.method_43470("Inventory"));
    }
}
