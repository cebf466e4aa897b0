// Stand-in for Minecraft's ItemContainerContents: copies of a container's stacks.
package net.minecraft;

import java.util.List;

/**
 * Lacks equals and hashCode, so instances compare by identity, unlike Minecraft's, which compares
 * the stacks.
 */
public final class class_9288 {
    public static final class_9288 field_49334 = new class_9288(List.of());
    private final List<class_1799> items;

    private class_9288(List<class_1799> items) {
        this.items = items;
    }

    public static class_9288 method_57493(List<class_1799> items) {
        return new class_9288(items.stream().map(class_1799::method_7972).toList());
    }

    public void method_57492(class_2371<class_1799> list) {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, i < items.size() ? items.get(i).method_7972() : class_1799.field_8037);
        }
    }

    @Override
    public String toString() {
        return items.stream().filter(stack -> !stack.method_7960()).toList().toString();
    }
}
