// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public class class_1792 {
    final class_1793 properties;

    public class_1792(class_1793 properties) {
        // the game refuses an item whose id was not set first
        Objects.requireNonNull(properties.id, "Item id not set");
        this.properties = properties;
    }

    /**
     * Always PASS; the game's first tries the held stack's consumable or equippable component.
     */
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 flag) {
    }

    // Item.Properties
    public static class class_1793 {
        class_5321<class_1792> id;
        int maxStackSize = 64;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        /**
         * A plain field; the game stores it as a component.
         */
        public class_1793 method_7889(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> id) {
            this.id = id;
            return this;
        }
    }

    // Item.TooltipContext
    public interface class_9635 {
    }
}
