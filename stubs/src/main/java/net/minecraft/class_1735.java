// Stand-in for Minecraft's Slot: one index of a container, at x, y in a menu.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    // the slot's index in its menu
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.field_7875 = slot;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public int method_34266() {
        return field_7875;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_7682() {
        return true;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(field_7875);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
        method_7668();
    }

    // setByPlayer
    public void method_48931(class_1799 stack) {
        method_7673(stack);
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(field_7875, amount);
    }

    public int method_7675() {
        return field_7871.method_5444();
    }

    // safeTake: at most count, and at most max, when the player may pick up here
    public class_1799 method_32753(int count, int max, class_1657 player) {
        // The game's safeTake also calls onTake on what it takes and refuses a partial take when
        // the player may not modify the slot. Here only mayPickup is checked.
        return method_7674(player) ? method_7671(Math.min(count, max)) : class_1799.field_8037;
    }
}
