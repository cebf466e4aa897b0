// Stand-in for Minecraft's AbstractRecipeBookScreen (its recipe book kept hidden).
package net.minecraft;

public abstract class class_10260<T extends class_1729> extends class_465<T> {
    public class_10260(T menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        return super.method_2381(mouseX, mouseY, left, top);
    }
}
