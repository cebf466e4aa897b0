// Stand-in for Minecraft's SimpleContainer.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return field_5828.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        var removed = method_5438(slot).method_7971(amount);
        if (!removed.method_7960()) method_5431();
        return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Unlike the game's SimpleContainer, the stack is not trimmed to the container's maximum
        // stack size.
        field_5828.set(slot, stack);
        method_5431();
    }

    @Override
    public void method_5431() {
    }

    public class_2371<class_1799> method_54454() {
        return field_5828;
    }
}
