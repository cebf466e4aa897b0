// Stand-in for Minecraft's Rect2i: x, y, width, height.
package net.minecraft;

public record class_768(int method_3321, int method_3322, int method_3319, int method_3320) {
    public boolean method_3318(int x, int y) {
        return x >= method_3321 && x <= method_3321 + method_3319 && y >= method_3322 && y <= method_3322 + method_3320;
    }
}
