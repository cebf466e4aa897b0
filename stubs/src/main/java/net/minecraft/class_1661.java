// Stand-in for Minecraft's Inventory: 36 main slots (0-8 the hotbar), armour at 36-39
// and the offhand at 40, kept as a simple container keeps its stacks.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    // the selected hotbar slot
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }

    // add: into stacks of the same item first, then into empty main slots
    public boolean method_7394(class_1799 stack) {
        // Unlike the game, which tries the selected hotbar slot and the offhand first, this stub
        // goes through main slots 0-35 in order.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.method_7960(); i++) {
                var here = method_5438(i);
                if (pass == 0 && !here.method_7960() && class_1799.method_31577(here, stack)) {
                    int moved = Math.min(stack.method_7947(), here.method_7914() - here.method_7947());
                    here.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && here.method_7960()) {
                    method_5447(i, stack.method_7971(stack.method_7947()));
                }
            }
        }
        return stack.method_7960();
    }
}
