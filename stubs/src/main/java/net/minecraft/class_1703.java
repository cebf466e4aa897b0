// Stand-in for Minecraft's AbstractContainerMenu, with the game's own drag, pick up and collect.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    // quick craft (drag) type: 0 split evenly, 1 one each, 2 a full stack each
    private int field_7762;
    // quick craft stage: 0 none, 1 adding slots, 2 done
    private int field_7759;
    private final Set<class_1735> field_7757 = new HashSet<>();
    private class_1799 field_29206 = class_1799.field_8037;

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1799 method_34255() {
        return field_29206;
    }

    public void method_34254(class_1799 stack) {
        field_29206 = stack;
    }

    /**
     * Only QUICK_CRAFT, PICKUP and PICKUP_ALL are handled here. In the game, quick moves, swaps,
     * clones and throws also act, but they do nothing in this stub.
     */
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        method_30010(slotId, button, clickType, player);
    }

    private void method_30010(int slotId, int button, class_1713 clickType, class_1657 player) {
        var carried = method_34255();
        if (clickType == class_1713.field_7789) {
            int previous = field_7759;
            field_7759 = method_7594(button);
            if ((previous != 1 || field_7759 != 2) && previous != field_7759 || carried.method_7960()) {
                method_7605();
            } else if (field_7759 == 0) {
                field_7762 = method_7620(button);
                field_7759 = field_7762 < 2 || field_7762 == 2 && player.method_56992() ? 1 : 0;
                field_7757.clear();
            } else if (field_7759 == 1) {
                var slot = field_7761.get(slotId);
                if (method_7592(slot, carried, true) && slot.method_7680(carried)
                    && (field_7762 == 2 || carried.method_7947() > field_7757.size()) && method_7615(slot)) {
                    field_7757.add(slot);
                }
            } else {
                // spread the carried stack over the chosen slots
                int left = carried.method_7947();
                // In the game, a drag over a single slot becomes a plain pick-up click on that
                // slot. This stub spreads it like any other drag.
                for (var slot : field_7757) {
                    if (method_7592(slot, carried, true) && slot.method_7680(carried)
                        && (field_7762 == 2 || carried.method_7947() >= field_7757.size()) && method_7615(slot)) {
                        int had = slot.method_7681() ? slot.method_7677().method_7947() : 0;
                        int each = field_7762 == 0 ? carried.method_7947() / field_7757.size() : field_7762 == 1 ? 1 : carried.method_7914();
                        int count = Math.min(each + had, Math.min(carried.method_7914(), slot.method_7675()));
                        left -= count - had;
                        slot.method_48931(carried.method_46651(count));
                    }
                }
                carried.method_7939(left);
                method_7605();
            }
        } else if (field_7759 != 0) {
            method_7605();
        } else if (clickType == class_1713.field_7790 && slotId == -999 && !carried.method_7960()) {
            // a click outside the screen drops the carried stack
            player.method_7328(carried, true);
            // Any button drops the whole carried stack here, while in the game the right button
            // drops only one item.
            method_34254(class_1799.field_8037);
        } else if (clickType == class_1713.field_7790 && slotId >= 0) {
            var slot = field_7761.get(slotId);
            var item = slot.method_7677();
            if (carried.method_7960()) {
                method_34254(slot.method_32753(button == 0 ? item.method_7947() : (item.method_7947() + 1) / 2, Integer.MAX_VALUE, player));
            } else if (slot.method_7680(carried) && (item.method_7960() || class_1799.method_31577(item, carried))) {
                // If the slot holds a different item, nothing happens here, while the game swaps
                // it with the carried stack.
                int placed = Math.min(button == 0 ? carried.method_7947() : 1, Math.min(slot.method_7675(), carried.method_7914()) - item.method_7947());
                if (placed > 0) {
                    slot.method_48931(carried.method_46651(item.method_7947() + placed));
                    carried.method_7934(placed);
                }
            }
        } else if (clickType == class_1713.field_7793 && slotId >= 0) {
            var target = field_7761.get(slotId);
            if (carried.method_7960() || target.method_7681() && target.method_7674(player)) return;
            // collect matching stacks, part stacks on the first pass and full ones on the second
            int start = button == 0 ? 0 : field_7761.size() - 1;
            int step = button == 0 ? 1 : -1;
            for (int pass = 0; pass < 2; pass++) {
                for (int i = start; i >= 0 && i < field_7761.size() && carried.method_7947() < carried.method_7914(); i += step) {
                    var slot = field_7761.get(i);
                    var stack = slot.method_7677();
                    if (slot.method_7681() && method_7592(slot, carried, true) && slot.method_7674(player)
                        && method_7613(carried, slot) && (pass != 0 || stack.method_7947() != stack.method_7914())) {
                        carried.method_7933(slot.method_32753(stack.method_7947(), carried.method_7914() - carried.method_7947(), player).method_7947());
                    }
                }
            }
        }
    }

    protected void method_7605() {
        field_7759 = 0;
        field_7757.clear();
    }

    public boolean method_7615(class_1735 slot) {
        return true;
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return true;
    }

    public static int method_7594(int button) {
        return button & 3;
    }

    public static int method_7620(int button) {
        return button >> 2 & 3;
    }

    // canItemQuickReplace: an empty slot, or one of the same item with room
    public static boolean method_7592(class_1735 slot, class_1799 stack, boolean allowOverflow) {
        if (slot == null || !slot.method_7681()) return true;
        return class_1799.method_31577(stack, slot.method_7677())
            && slot.method_7677().method_7947() + (allowOverflow ? 0 : stack.method_7947()) <= stack.method_7914();
    }
}
