/*
 * Reports to JEI the screen rectangles covered by bag panels drawn around a container screen's
 * player inventory, so its overlay can keep clear of them. The satchel, left pouch and right pouch
 * are each handled in turn: the bag's slot count is read, an anchor slot is found in the menu, and
 * a rectangle is placed relative to that slot and the screen's left and top position. A bag adds
 * nothing when it has no slots, when its anchor slot is absent, or when that slot fails
 * method_7682.
 */
package pm.c7.scout.client.compat;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.handlers.IGuiContainerHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_768;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.client.BagScreens;
import pm.c7.scout.mixin.client.AbstractContainerScreenAccessor;

public class ScoutGuiHandler implements IGuiContainerHandler<class_465<?>> {
    @Override
    public List<class_768> getGuiExtraAreas(class_465<?> screen) {
        List<class_768> areas = new ArrayList<>();

        class_1657 player = class_310.method_1551().field_1724;
        // With no player, or on a screen BagScreens does not allow, the list stays empty and JEI
        // reserves nothing.
        if (player == null || !BagScreens.isAllowed(screen)) {
            return areas;
        }

        var accessor = (AbstractContainerScreenAccessor<?>) screen;
        class_1703 menu = accessor.getMenu();
        class_1661 playerInventory = player.method_31548();
        int leftPos = accessor.getLeftPos();
        int topPos = accessor.getTopPos();

        int slotCount = BagScreens.slotCount(Bag.SATCHEL.find(player));
        // Ceiling division into rows of nine: 10 slots give (10+8)/9 = 2 rows and a height of
        // 2*18+8 = 44, while 0 slots give 0 rows and skip the area.
        int rows = (slotCount + 8) / 9;
        class_1735 bottomSlot = BagScreens.findPlayerSlot(menu, playerInventory, 0);
        if (rows > 0 && bottomSlot != null && bottomSlot.method_7682()) {
            areas.add(new class_768(
                    leftPos + bottomSlot.field_7873 - 8,
                    topPos + bottomSlot.field_7872 + 22,
                    176,
                    rows * 18 + 8
            ));
        }

        slotCount = BagScreens.slotCount(Bag.LEFT_POUCH.find(player));
        // Pouch slots stack three per column, so 7 slots give (7+2)/3 = 3 columns and a width of
        // 3*18+7 = 61.
        int columns = (slotCount + 2) / 3;
        class_1735 leftSlot = BagScreens.findPlayerSlot(menu, playerInventory, 9);
        // The x is the anchor slot's offset minus the full width, so this panel ends exactly where
        // that slot begins.
        if (columns > 0 && leftSlot != null && leftSlot.method_7682()) {
            areas.add(new class_768(
                    leftPos + leftSlot.field_7873 - 7 - columns * 18,
                    topPos + leftSlot.field_7872,
                    columns * 18 + 7,
                    68
            ));
        }

        slotCount = BagScreens.slotCount(Bag.RIGHT_POUCH.find(player));
        columns = (slotCount + 2) / 3;
        class_1735 rightSlot = BagScreens.findPlayerSlot(menu, playerInventory, 17);
        // This panel starts 16 pixels past the anchor slot's offset and grows to the right.
        if (columns > 0 && rightSlot != null && rightSlot.method_7682()) {
            areas.add(new class_768(
                    leftPos + rightSlot.field_7873 + 16,
                    topPos + rightSlot.field_7872,
                    columns * 18 + 7,
                    68
            ));
        }

        return areas;
    }
}
