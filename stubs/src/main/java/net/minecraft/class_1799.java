// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1792 item, int count) {
        this(item, count, new HashMap<>(item.properties.components));
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    /**
     * Read from the item; the game reads the stack's own component, defaulting to 1.
     */
    public int method_7914() {
        return item.properties.maxStackSize;
    }

    public class_1799 method_7971(int amount) {
        var split = method_46651(Math.min(amount, count));
        method_7934(split.method_7947());
        return split;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        return method_7960() ? field_8037 : new class_1799(item, count, new HashMap<>(components));
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.members().contains(String.valueOf(class_7923.field_41178.method_10221(method_7909())));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    /**
     * Returns nothing, unlike the game's set; a null value stays mapped, so getOrDefault gives
     * null, not the fallback as in the game.
     */
    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public void method_7917(class_1937 level, class_1297 entity, class_1304 slot) {
        if (level instanceof class_3218 server) method_7909().method_7888(this, server, entity, slot);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() || a.components.equals(b.components));
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
