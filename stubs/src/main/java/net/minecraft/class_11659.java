// Stand-in for Minecraft's SubmitNodeCollector: records the items submitted and their pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public record Item(class_1799 stack, Matrix4f pose) {
    }

    public final List<Item> items = new ArrayList<>();
}
