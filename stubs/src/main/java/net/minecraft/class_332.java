// Stand-in for Minecraft's GuiGraphics: records what it is asked to draw, no pixels.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    // one draw: a texture or a stack, and its rectangle on screen
    public record Draw(Object what, int x, int y, int width, int height) {
    }

    public final List<Draw> draws = new ArrayList<>();

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws.add(new Draw(texture, x, y, width, height));
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        if (!stack.method_7960()) draws.add(new Draw(stack, x, y, 16, 16));
    }

    // the count drawn over a stack: not recorded
    public void method_51431(class_327 font, class_1799 stack, int x, int y) {
    }
}
