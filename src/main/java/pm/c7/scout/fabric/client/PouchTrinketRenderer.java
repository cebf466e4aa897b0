/*
 * Draws an equipped pouch hanging from one leg of the entity model, but only when that model is a
 * class_591. The side depends on the pouch's position among the bags in its trinket inventory. The
 * matrix stack is pushed and popped around the transforms, so later rendering is unaffected.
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
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import pm.c7.scout.item.BagItem;

public class PouchTrinketRenderer implements TrinketRenderer {
    /**
     * A single item render state is reused for every draw, and it is refilled from the stack
     * before each submit.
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
            boolean isRight = isSecondPouch(slotReference);
            class_630 leg = isRight ? model.field_3392 : model.field_3397;

            matrices.method_22903();

            // The item follows the chosen leg's pose, is rotated, is shrunk to 0.325 scale, and is
            // shifted outward, with the sign of z mirroring it between the two sides.
            leg.method_22703(matrices);
            matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-90.0f));
            matrices.method_22905(0.325f, 0.325f, 0.325f);
            matrices.method_46416(0f, -0.325f, isRight ? 0.475f : -0.475f);

            class_310.method_1551().method_65386().method_65598(itemState, stack, class_811.field_4319, null, null, 0);
            itemState.method_65604(matrices, submitNodeCollector, light, class_4608.field_21444, renderState.field_61821);

            matrices.method_22909();
        }
    }

    // The second bag found in the trinket slot group is drawn on the right leg
    private static boolean isSecondPouch(SlotReference slotReference) {
        // A pouch at index 0 never enters the loop and stays on the first side, while a pouch at
        // index 2 with a bag at index 0 returns true.
        for (int i = 0; i < slotReference.index(); i ++) {
            if (slotReference.inventory().method_5438(i).method_7909() instanceof BagItem) {
                return true;
            }
        }

        return false;
    }
}
