/*
 * Draws a bag's contents inside a tooltip as a grid six slots wide, sized from the slot count held
 * in the tooltip data.
 */
package pm.c7.scout.client.gui;

import com.google.common.math.IntMath;

import java.math.RoundingMode;

import net.minecraft.class_10799;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.item.BagTooltipData;

public class BagTooltipComponent implements class_5684 {
    private final class_2371<class_1799> inventory;
    private final int slotCount;

    public BagTooltipComponent(BagTooltipData data) {
        inventory = data.getInventory();
        slotCount = data.getSlotCount();
    }

    @Override
    public int method_32661(class_327 font) {
        // Rows round up, plus 2 pixels, so 9 slots give 18*2+2 = 38.
        return 18 * IntMath.divide(slotCount, 6, RoundingMode.UP) + 2;
    }

    @Override
    public int method_32664(class_327 font) {
        // A lone partial row is only as wide as its slots, so 4 slots give 72.
        return 18 * Math.min(slotCount, 6);
    }

    @Override
    public void method_32666(class_327 font, int x, int y, int width, int height, class_332 graphics) {
        // Assumes the inventory holds at least slotCount stacks, since each index up to slotCount
        // is read.
        for (int i = 0; i < slotCount; i ++) {
            // Slot 7 lands in column 1, row 1, which is 18 pixels right and 18 pixels down from
            // the origin.
            int slotX = x + 18 * (i % 6);
            int slotY = y + 18 * (i / 6);
            class_1799 stack = inventory.get(i);

            graphics.method_25290(
                    class_10799.field_56883,
                    ScoutUtil.SLOT_TEXTURE,
                    slotX, slotY,
                    46f, 7f,
                    18, 18,
                    256, 256
            );

            // The stack is inset one pixel inside the 18-pixel slot background.
            graphics.method_51428(stack, slotX + 1, slotY + 1, i);
            graphics.method_51431(font, stack, slotX + 1, slotY + 1);
        }
    }
}
