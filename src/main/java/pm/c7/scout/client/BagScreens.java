/*
 * Lays out, draws and hit-tests the three bag panels that container screens show beside the
 * player's inventory. Each Bag is tied by ordinal to an anchor inventory slot. panel turns that
 * anchor's position and the worn bag's slot count into a class_768, and frameX and frameY place
 * slot frames inside it, so createSlots, renderBackground and isOverBagArea share one geometry.
 * Call isAllowed before createSlots, because createSlots assumes every anchor exists in the menu.
 * isOverBagArea never reads a menu and assumes the usual anchor offsets instead.
 */
package pm.c7.scout.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_768;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.bag.Bag;
import pm.c7.scout.bag.BagSlot;
import pm.c7.scout.item.BagItem;
import pm.c7.scout.mixin.client.AbstractContainerScreenAccessor;

/**
 * The bag panels of container screens, where ScoutGuiHandler reports them to JEI.
 */
public class BagScreens {
    // the inventory slot each bag's panel hangs off, in Bag order
    private static final int[] ANCHORS = {0, 9, 17};

    // a container screen whose menu holds the player's inventory slots 0, 9 and 17
    public static boolean isAllowed(class_437 screen) {
        var player = class_310.method_1551().field_1724;
        // A screen passes the type test only if the accessor mixin applies to it. Other screens,
        // or a missing client player, are refused before any menu is searched.
        if (player == null || !(screen instanceof AbstractContainerScreenAccessor<?> accessor)) return false;
        // All three anchors must be present, because every panel is placed from its anchor, so a
        // single missing slot rejects the whole screen.
        for (var index : ANCHORS) {
            if (findPlayerSlot(accessor.getMenu(), player.method_31548(), index) == null) return false;
        }
        return true;
    }

    // every bag's slots, each reopening the worn bag on access, placed in its panel
    public static List<BagSlot> createSlots(class_1703 menu, class_1661 playerInventory) {
        class_1657 player = playerInventory.field_7546;
        var slots = new ArrayList<BagSlot>();
        for (var bag : Bag.values()) {
            // There is no null check here: a menu without this anchor throws on the next line,
            // which is why screens go through isAllowed first.
            var anchor = findPlayerSlot(menu, playerInventory, ANCHORS[bag.ordinal()]);
            // Positions stay menu-relative like the anchor. For example, a 3-slot left pouch
            // anchored at 8, 84 gives a panel x of 8 - 7 - 18 = -17.
            var panel = panel(bag, slotCount(bag.find(player)), anchor.field_7873, anchor.field_7872);
            // Slots are made up to the bag's maxSlots, not its worn count. Whether a slot past the
            // worn bag's size can be used is left to BagSlot and bag.open.
            for (var i = 0; i < bag.maxSlots(); i++) {
                // The +1 puts the slot's item area one pixel inside its 18x18 frame. In the usual
                // layout, satchel index 0 anchored at 8, 142 gets panel 0, 164, frame 7, 168 and
                // slot 8, 169.
                slots.add(new BagSlot(() -> bag.open(player), i, bag.slotId(i), frameX(bag, panel, i) + 1, frameY(bag, panel, i) + 1));
            }
        }
        return slots;
    }

    public static void renderSatchelBackground(class_332 guiGraphics, class_1657 player, class_1703 menu, int leftPos, int topPos) {
        renderBackground(guiGraphics, player, menu, leftPos, topPos, Bag.SATCHEL);
    }

    /**
     * Each pouch is skipped on its own when it is not worn, so one call is enough for both.
     */
    public static void renderPouchBackgrounds(class_332 guiGraphics, class_1657 player, class_1703 menu, int leftPos, int topPos) {
        renderBackground(guiGraphics, player, menu, leftPos, topPos, Bag.LEFT_POUCH);
        renderBackground(guiGraphics, player, menu, leftPos, topPos, Bag.RIGHT_POUCH);
    }

    private static void renderBackground(class_332 guiGraphics, class_1657 player, class_1703 menu, int leftPos, int topPos, Bag bag) {
        int slotCount = slotCount(bag.find(player));
        var anchor = findPlayerSlot(menu, player.method_31548(), ANCHORS[bag.ordinal()]);
        // Nothing is drawn for an unworn bag (slot count 0), for a menu without the anchor, or
        // when the anchor's method_7682 is false, so the panel disappears together with its anchor
        // slot.
        if (slotCount == 0 || anchor == null || !anchor.method_7682()) return;

        // The anchor's coordinates are menu-relative, so adding leftPos and topPos moves the panel
        // into screen space.
        var panel = panel(bag, slotCount, leftPos + anchor.field_7873, topPos + anchor.field_7872);
        // The background is copied from the texture's top-left corner at the panel's own size.
        // Frames follow only for the worn slot count, not maxSlots.
        guiGraphics.method_25290(class_10799.field_56883, ScoutUtil.SLOT_TEXTURE, panel.method_3321(), panel.method_3322(),
            0f, 0f, panel.method_3319(), panel.method_3320(), 256, 256);
        for (var i = 0; i < slotCount; i++) {
            guiGraphics.method_25290(class_10799.field_56883, ScoutUtil.SLOT_TEXTURE, frameX(bag, panel, i), frameY(bag, panel, i),
                46f, 7f, 18, 18, 256, 256);
        }
    }

    // panels placed for the usual layout: hotbar slot 0 24 above the image's bottom, slots 9 and 17 82 above it
    public static boolean isOverBagArea(class_1657 player, double mouseX, double mouseY, int left, int top, int imageWidth, int imageHeight) {
        // For a 176x166 image these are 8, 142, then 8, 84, then 152, 84, all relative to left and
        // top.
        int[][] anchors = {{8, imageHeight - 24}, {8, imageHeight - 82}, {imageWidth - 24, imageHeight - 82}};
        for (var bag : Bag.values()) {
            int slotCount = slotCount(bag.find(player));
            var anchor = anchors[bag.ordinal()];
            // The int casts truncate the mouse position, so the point is tested by the pixel it
            // falls in. Bags that are not worn never count.
            if (slotCount > 0 && panel(bag, slotCount, left + anchor[0], top + anchor[1]).method_3318((int) mouseX, (int) mouseY)) {
                return true;
            }
        }
        return false;
    }

    public static int slotCount(class_1799 stack) {
        // An empty or non-bag stack counts 0 slots, which every caller treats as no panel.
        return stack.method_7909() instanceof BagItem bag ? bag.getSlotCount() : 0;
    }

    /**
     * Returns the first menu slot backed by this inventory at this index, or null. Matching the
     * container as well as the index keeps another container's slot with the same index from being
     * picked.
     */
    public static class_1735 findPlayerSlot(class_1703 menu, class_1661 playerInventory, int index) {
        for (var slot : menu.field_7761) {
            if (slot.field_7871 == playerInventory && slot.method_34266() == index) return slot;
        }
        return null;
    }

    // a bag's panel beside its anchor slot at x, y: rows of 9 for the satchel, columns of 3 for pouches
    private static class_768 panel(Bag bag, int slotCount, int x, int y) {
        // Rows round up by nines, (slotCount + 8) / 9, so 9 slots give a height of 26 and 18 slots
        // give 44. The panel starts 8 left of the anchor and 22 below it.
        if (bag == Bag.SATCHEL) return new class_768(x - 8, y + 22, 176, (slotCount + 8) / 9 * 18 + 8);
        // Columns round up by threes: 3 slots give 1 column and 6 give 2.
        int columns = (slotCount + 2) / 3;
        // The left pouch grows leftwards from the anchor, and the right pouch starts 16 to its
        // right. For example, 2 columns at anchor x 264 give x 280 and width 43.
        return new class_768(bag == Bag.LEFT_POUCH ? x - 7 - columns * 18 : x + 16, y, columns * 18 + 7, 68);
    }

    // the top left of slot index's 18x18 frame: 7 in from the panel's outer side, 4 (satchel) or 7 down
    private static int frameX(Bag bag, class_768 panel, int index) {
        // The satchel fills rows left to right by index % 9. Pouches fill columns top to bottom,
        // so index / 3 picks the column. The right pouch adds no left margin because its 7-pixel
        // margin is on its right.
        return panel.method_3321() + (bag == Bag.RIGHT_POUCH ? 0 : 7) + 18 * (bag == Bag.SATCHEL ? index % 9 : index / 3);
    }

    private static int frameY(Bag bag, class_768 panel, int index) {
        // For example, a left pouch panel at y 151 puts index 2 at 151 + 7 + 36 = 194.
        return panel.method_3322() + (bag == Bag.SATCHEL ? 4 + 18 * (index / 9) : 7 + 18 * (index % 3));
    }
}
