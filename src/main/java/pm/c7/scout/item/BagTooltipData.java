/*
 * Carries a bag's stack list and slot count from the item to the tooltip component, which lays out
 * slotCount slots. The constructor stores the list it is given, not a copy, so later changes to
 * that list show through getInventory.
 */
package pm.c7.scout.item;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_5632;

/**
 * A bag's stacks and slot count, for the tooltip preview.
 */
public class BagTooltipData implements class_5632 {
    private final class_2371<class_1799> inventory;
    private final int slotCount;

    public BagTooltipData(class_2371<class_1799> inventory, int slotCount) {
        this.inventory = inventory;
        this.slotCount = slotCount;
    }

    public class_2371<class_1799> getInventory() {
        return inventory;
    }

    public int getSlotCount() {
        return slotCount;
    }
}
