/*
 * Draws a worn satchel as an item on a class_591 model. It moves the pose to one model part, turns
 * and shrinks it, and submits the stack through the client's item model resolver into a reused
 * item render state. Trinkets calls render for each worn stack, and any other model type draws
 * nothing.
 */
package pm.c7.scout.fabric.client;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;

import net.minecraft.class_10042;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Only models of type class_591 get a satchel drawn, on the body.
 */
public class SatchelTrinketRenderer implements TrinketRenderer {
    /**
     * There is one render state per renderer, and each call overwrites it for its own stack before
     * submitting, so nothing carries over between stacks.
     */
    private final class_10444 itemState = new class_10444();

    @Override
    public void render(
            class_1799 stack,
            SlotReference slotReference,
            class_583<? extends class_10042> entityModel,
            class_4587 matrices,
            class_11659 submitNodeCollector,
            int light,
            class_10042 renderState,
            float limbAngle,
            float limbDistance
    ) {
        if (entityModel instanceof class_591 model) {
            // This push and the matching pop keep these transforms from leaking into later renders
            // that share the matrix stack.
            matrices.method_22903();

            // hangs at the hip, on the body's side
            model.field_3391.method_22703(matrices);
            // Order matters here. The rotations apply before the scale, and the translate comes
            // after the scale, so its offsets shrink to -0.6 and 0.275 in the part's own units.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0f));
            matrices.method_22905(0.5f, 0.5f, 0.5f);
            matrices.method_46416(0f, -1.2f, 0.55f);

            class_310.method_1551().method_65386().method_65598(itemState, stack, class_811.field_4319, null, null, 0);
            itemState.method_65604(matrices, submitNodeCollector, light, class_4608.field_21444, renderState.field_61821);

            matrices.method_22909();
        }
    }
}
