// Stand-in for Minecraft's RecipeBookComponent: where it puts the screen beside it.
package net.minecraft;

public class class_507 {
    // 86 while the screen is wide enough for the book
    private int field_3102 = 86;
    private final boolean visible;

    public class_507(boolean visible) {
        this.visible = visible;
    }

    public boolean method_2605() {
        return visible;
    }

    // updateScreenPosition: the screen's left edge, moved right of an open book
    public int method_2595(int width, int imageWidth) {
        // Unlike the game, a screen too narrow for the book still gets the book offset.
        int x = method_2605() ? 177 + (width - imageWidth - 200) / 2 : (width - imageWidth) / 2;
        return x;
    }
}
