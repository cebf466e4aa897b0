// Stand-in for Trinkets' TrinketRenderer: draws a worn trinket on an entity's model.
package dev.emi.trinkets.api.client;

import dev.emi.trinkets.api.SlotReference;

import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_583;

public interface TrinketRenderer {
    void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_10042> contextModel, class_4587 matrices,
                class_11659 submitNodeCollector, int light, class_10042 renderState, float limbAngle, float limbDistance);
}
