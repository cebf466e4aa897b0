// Stand-in for Minecraft's PoseStack: a stack of transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * The game's PoseStack keeps a normal matrix beside each pose, but only the pose is kept here.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void method_22909() {
        poses.pop();
    }

    public void method_22907(Quaternionf rotation) {
        poses.peek().rotate(rotation);
    }

    public void method_22905(float x, float y, float z) {
        poses.peek().scale(x, y, z);
    }

    public void method_46416(float x, float y, float z) {
        poses.peek().translate(x, y, z);
    }

    // the transform on top
    public Matrix4f pose() {
        return poses.peek();
    }
}
