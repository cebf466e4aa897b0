// Stand-in for Minecraft's ClientTooltipComponent: height, width and the image drawn.
package net.minecraft;

public interface class_5684 {
    int method_32661(class_327 font);

    int method_32664(class_327 font);

    void method_32666(class_327 font, int x, int y, int width, int height, class_332 guiGraphics);
}
