// Stand-in for Minecraft's AbstractRecipeBookScreen (its recipe book kept hidden).
package net.minecraft;

public abstract class class_10260<T extends class_1729> extends class_465<T> {
    public class_10260(T menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    // its own check, as the game's (which also asks the hidden recipe book)
    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }
}
