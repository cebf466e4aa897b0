// Stand-in for Minecraft's ModelPart: a part placed at x, y, z (in 1/16 blocks).
package net.minecraft;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;

    public class_630(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    public void method_22703(class_4587 poseStack) {
        // The game's part also applies its rotations and scale, but here it only moves.
        poseStack.method_46416(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
    }
}
