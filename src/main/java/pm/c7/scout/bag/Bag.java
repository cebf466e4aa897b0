package pm.c7.scout.bag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import pm.c7.scout.item.BagItem;
import pm.c7.scout.item.BagType;
import pm.c7.scout.platform.Services;

/**
 * A bag slot, optionally containing a bag.
 * Each bag owns a range of slot IDs counting down from its first slot ID.
 */
public enum Bag {
    /**
     * Slot ID ranges must not overlap: SATCHEL covers -1100 to -1117, LEFT_POUCH -1118 to -1123,
     * RIGHT_POUCH -1124 to -1129. bySlotId and slot depend on this.
     */
    SATCHEL(BagType.SATCHEL, false, 18, -1100),
    // the first pouch is on the left
    LEFT_POUCH(BagType.POUCH, false, 6, -1118),
    RIGHT_POUCH(BagType.POUCH, true, 6, -1124);

    private final BagType type;
    private final boolean right;
    private final int maxSlots;
    private final int firstSlotId;

    Bag(BagType type, boolean right, int maxSlots, int firstSlotId) {
        this.type = type;
        this.right = right;
        this.maxSlots = maxSlots;
        this.firstSlotId = firstSlotId;
    }

    public int maxSlots() {
        return maxSlots;
    }

    /**
     * Returns the slot ID for a specific bag slot.
     */
    public int slotId(int index) {
        // IDs count down, so index 0 of SATCHEL is -1100 and index 17 is -1117.
        return firstSlotId - index;
    }

    /**
     * Find the item that should be used for this bag.
     */
    public class_1799 find(class_1657 player) {
        return Services.PLATFORM.findBagItem(player, type, right);
    }

    /**
     * Open this bag, if a bag is equipped.
     */
    public class_1263 open(class_1657 player) {
        class_1799 stack = find(player);
        // Returns null when the found item is not a BagItem.
        return stack.method_7909() instanceof BagItem bag ? bag.getInventory(stack) : null;
    }

    /**
     * Create slot objects for this bag, using whatever bag is equipped and its contents.
     */
    public List<BagSlot> slots(class_1657 player) {
        var container = open(player);
        var slots = new ArrayList<BagSlot>(maxSlots);
        for (var i = 0; i < maxSlots; i++) {
            // The container is opened once and captured, so these slots keep the bag found at
            // creation time. slot() instead reopens the bag on every access.
            slots.add(new BagSlot(() -> container, i, slotId(i), 0, 0));
        }
        return slots;
    }

    public static List<BagSlot> allSlots(class_1657 player) {
        var slots = new ArrayList<BagSlot>();
        for (var bag : Bag.values()) {
            slots.addAll(bag.slots(player));
        }
        return slots;
    }

    /**
    * Get the bag type (if any) for a slot ID.
    */
    public static Bag bySlotId(int slotId) {
        for (var bag : Bag.values()) {
            // The range includes firstSlotId and excludes firstSlotId - maxSlots, so -1118 is not
            // SATCHEL but LEFT_POUCH. IDs outside every range give null.
            if (slotId <= bag.firstSlotId && slotId > bag.firstSlotId - bag.maxSlots) {
                return bag;
            }
        }
        return null;
    }

    /**
     * Get a bag slot for a specific slot ID.
     */
    public static BagSlot slot(class_1657 player, int slotId) {
        var bag = Bag.bySlotId(slotId);
        // The index is the inverse of slotId(int). For example, -1120 gives LEFT_POUCH index 2.
        return bag != null ? new BagSlot(() -> bag.open(player), bag.firstSlotId - slotId, slotId, 0, 0) : null;
    }
}
