// Stand-in for Minecraft's ItemStackRenderState: hands its stack to the collector.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    class_1799 stack = class_1799.field_8037;

    public void method_65604(class_4587 poseStack, class_11659 collector, int light, int overlay, int outlineColor) {
        // Light, overlay and outline are ignored; only the stack and a copy of the pose are kept.
        collector.items.add(new class_11659.Item(stack, new Matrix4f(poseStack.pose())));
    }
}
