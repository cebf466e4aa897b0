/*
 * Handles menu clicks on bag slots. click picks a handler by click type, and each handler moves
 * items between a BagSlot, the stack the menu carries and the player's inventory. Every handler
 * reads and writes through the slot's own methods, so a BagSlot with no bag behind it refuses
 * pickup and placement. pickAll draws matching items from every bag slot through Bag.allSlots
 * before the menu's own slots. quickMove pushes a slot's whole stack into the first 36 inventory
 * indexes, merging into existing stacks before filling empty ones.
 */
package pm.c7.scout.bag;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Helpers to implement all the different click types in a menu.
 */
public class BagClicks {
    /**
     * Pickup and quick move accept only buttons 0 and 1. Swap needs a hotbar index or 40, and that
     * button is then used directly as the inventory index. Any other button, or an unlisted click
     * type, does nothing.
     */
    public static void click(class_1657 player, class_1703 menu, BagSlot slot, int button, class_1713 clickType) {
        switch (clickType) {
            case field_7790:
                if (button == 0 || button == 1) pickup(player, menu, slot, button);
                break;

            case field_7794:
                if (button == 0 || button == 1) quickMove(player, slot);
                break;

            case field_7791:
                if (class_1661.method_7380(button) || button == 40) swap(player, slot, button);
                break;

            case field_7796:
                copy(player, menu, slot);
                break;

            case field_7795:
                drop(player, menu, slot, button);
                break;

            case field_7793:
                pickAll(player, menu, slot, button);
                break;
        }
    }

    /**
     * Walks the slots forward for button 0 and backward otherwise, and stops once the carried
     * stack reaches its max size. There are two passes, so partial stacks are drained before full
     * ones. For example, carrying 10 with a max of 64, and slots holding 64 then 20: the first
     * pass takes 20, and the second takes 34 from the full stack.
     */
    public static void collect(class_1657 player, class_1703 menu, List<? extends class_1735> slots, int button) {
        class_1799 carried = menu.method_34255();

        int start = button == 0 ? 0 : slots.size() - 1;
        int step = button == 0 ? 1 : -1;

        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i >= 0 && i < slots.size() && carried.method_7947() < carried.method_7914(); i += step) {
                class_1735 slot = slots.get(i);

                if (slot.method_7681() && class_1703.method_7592(slot, carried, true)
                    && slot.method_7674(player) && menu.method_7613(carried, slot)) {

                    class_1799 stack = slot.method_7677();

                    // full stacks are only taken on the second pass
                    if (pass != 0 || stack.method_7947() != stack.method_7914()) {
                        // Only the count the slot actually gave up is added, so a take the slot
                        // limits still leaves the carried count correct.
                        carried.method_7933(slot.method_32753(stack.method_7947(),
                            carried.method_7914() - carried.method_7947(), player).method_7947());
                    }
                }
            }
        }
    }

    /**
     * Runs only while something is carried and the clicked slot cannot be picked from, so a
     * pickable clicked slot is left to the other handlers.
     */
    private static void pickAll(class_1657 player, class_1703 menu, class_1735 targetSlot, int button) {
        class_1799 carried = menu.method_34255();

        if (!carried.method_7960() && (!targetSlot.method_7681() || !targetSlot.method_7674(player))) {
            collect(player, menu, Bag.allSlots(player), button);
            collect(player, menu, menu.field_7761, button);
        }
    }

    private static void pickup(class_1657 player, class_1703 menu, class_1735 slot, int button) {
        class_1799 carried = menu.method_34255();
        class_1799 slotItem = slot.method_7677();

        if (carried.method_7960()) {
            if (!slotItem.method_7960() && slot.method_7674(player)) {
                // Button 0 takes the whole stack, and button 1 takes the larger half: 7 items
                // gives (7+1)/2 = 4.
                int count = button == 0 ? slotItem.method_7947() : (slotItem.method_7947() + 1) / 2;
                menu.method_34254(slot.method_7671(count));
                // Marks the bag container changed after the removal.
                slot.method_7668();
            }
        } else if (slotItem.method_7960()) {
            if (slot.method_7680(carried)) {
                // Button 1 places one item, and button 0 places all of them, but never more than
                // the slot's limit.
                int placed = Math.min(button == 0 ? carried.method_7947() : 1, slot.method_7675());
                slot.method_7673(carried.method_7971(placed));
            }
        } else if (slot.method_7680(carried) && class_1799.method_31577(slotItem, carried)) {
            int intended = button == 0 ? carried.method_7947() : 1;
            // Room is the smaller of the slot limit and the stack's max size, minus what the slot
            // already holds. With a limit of 64, a max of 16, 10 in the slot and 12 carried, 6 are
            // placed.
            int available = Math.min(slot.method_7675(), carried.method_7914()) - slotItem.method_7947();
            int placed = Math.min(intended, available);

            carried.method_7934(placed);
            slotItem.method_7933(placed);
            // Writing the grown stack back through the slot marks the container changed.
            slot.method_7673(slotItem);
        } else if (slot.method_7674(player) && slot.method_7680(carried) && carried.method_7947() <= slot.method_7675()) {
            slot.method_7673(carried);
            menu.method_34254(slotItem);
        }
    }

    private static void copy(class_1657 player, class_1703 menu, class_1735 slot) {
        class_1799 selected = slot.method_7677();
        // Puts a full-size copy of the slot's item on the cursor without touching the slot. This
        // needs method_56992 to hold for the player, an empty cursor and a non-empty slot.
        if (player.method_56992() && menu.method_34255().method_7960() && !selected.method_7960()) {
            menu.method_34254(selected.method_46651(selected.method_7914()));
        }
    }

    private static void drop(class_1657 player, class_1703 menu, class_1735 slot, int button) {
        class_1799 carried = menu.method_34255();
        // Dropping from a slot is skipped entirely while anything is carried.
        if (!carried.method_7960()) return;

        class_1799 slotItem = slot.method_7677();

        if (!slotItem.method_7960() && slot.method_7674(player)) {
            // Button 0 drops one item, and any other button drops the whole stack.
            class_1799 removed = slot.method_7671(button == 0 ? 1 : slotItem.method_7947());
            player.method_7328(removed, true);
            slot.method_7668();
        }
    }

    private static void swap(class_1657 player, class_1735 slot, int hotbarIndex) {
        class_1661 inv = player.method_31548();
        class_1799 hotbarItem = inv.method_5438(hotbarIndex);
        class_1799 slotItem = slot.method_7677();

        if (hotbarItem.method_7960() && slotItem.method_7960()) return;

        if (hotbarItem.method_7960()) {
            if (slot.method_7674(player)) {
                inv.method_5447(hotbarIndex, slotItem);
                slot.method_7673(class_1799.field_8037);
            }
        } else if (slotItem.method_7960()) {
            if (slot.method_7680(hotbarItem)) {
                // A hotbar stack larger than the slot limit is split: the limit's worth goes into
                // the slot and the rest stays in the hotbar.
                if (hotbarItem.method_7947() > slot.method_7675()) {
                    slot.method_7673(hotbarItem.method_7971(slot.method_7675()));
                } else {
                    inv.method_5447(hotbarIndex, class_1799.field_8037);
                    slot.method_7673(hotbarItem);
                }
            }
        } else if (slot.method_7674(player) && slot.method_7680(hotbarItem)) {
            // The slot takes a split of the limit's size, and the displaced slot item goes into
            // the inventory, or is dropped if it does not fit.
            if (hotbarItem.method_7947() > slot.method_7675()) {
                slot.method_7673(hotbarItem.method_7971(slot.method_7675()));
                if (!inv.method_7394(slotItem)) {
                    player.method_7328(slotItem, true);
                }
            } else {
                inv.method_5447(hotbarIndex, slotItem);
                slot.method_7673(hotbarItem);
            }
        }
    }

    private static void quickMove(class_1657 player, class_1735 slot) {
        class_1799 slotItem = slot.method_7677();
        if (slotItem.method_7960()) return;
        if (!slot.method_7674(player)) return;

        // The whole stack is removed first, and whatever could not be placed is written back into
        // the slot.
        class_1799 remaining = moveToInventory(slot.method_7671(slotItem.method_7947()), player.method_31548());
        if (!remaining.method_7960()) {
            slot.method_7673(remaining);
        }
        slot.method_7668();
    }

    /**
     * Returns what is left over, which is empty when everything fit.
     */
    private static class_1799 moveToInventory(class_1799 stack, class_1661 inv) {
        // first merge into matching stacks, then fill empty slots
        for (int i = 0; i < 36; i++) {
            if (stack.method_7960()) break;
            class_1799 stackInSlot = inv.method_5438(i);
            if (class_1799.method_31577(stackInSlot, stack)) {
                int moved = Math.min(stack.method_7947(), stackInSlot.method_7914() - stackInSlot.method_7947());
                stackInSlot.method_7933(moved);
                stack.method_7934(moved);
            }
        }

        for (int i = 0; i < 36; i++) {
            if (stack.method_7960()) break;
            class_1799 stackInSlot = inv.method_5438(i);
            if (stackInSlot.method_7960()) {
                inv.method_5447(i, stack.method_7972());
                // The original is emptied after its copy is stored, so the caller sees nothing
                // left over.
                stack.method_7939(0);
            }
        }

        return stack;
    }
}
