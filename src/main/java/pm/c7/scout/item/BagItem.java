/*
 * Defines a bag item with a fixed slot count and a BagType, and keeps its contents in the stack's
 * field_49622 component. getInventory fills a fresh class_1277 from that component, and its
 * method_5431 override writes the list back to the stack. Callers edit the returned inventory and
 * call method_5431 to save the changes. The same inventory feeds the tooltip preview and the
 * per-tick pass over the contents, while canBeEquipped asks the Bag lookups what the player
 * already wears.
 */
package pm.c7.scout.item;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5632;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

import pm.c7.scout.bag.Bag;

public class BagItem extends class_1792 {
    private final int slots;
    private final BagType type;

    /**
     * method_7889(1) fixes the stack size at 1, and method_57349 gives every new bag the
     * field_49334 contents as its default value for field_49622.
     */
    public BagItem(class_1792.class_1793 props, int slots, BagType type) {
        super(props
            .method_7889(1)
            .method_57349(
                class_9334.field_49622,
                class_9288.field_49334));
        this.slots = slots;
        this.type = type;
    }

    /**
     * Get the number of slots in this bag.
     */
    public int getSlotCount() {
        return slots;
    }

    public BagType getType() {
        return type;
    }

    /**
     * Get this bag's inventory. The returned inventory does not interact with the ItemStack
     * directly, but may still be used to update the contents of the bag ItemStack with the
     * `setChanged` method.
     */
    public class_1263 getInventory(class_1799 stack) {
        var inv = new class_1277(slots) {
            @Override
            public void method_5431() {
                // Rebuilds the component from the whole current item list before delegating to
                // super. Edits reach the stack only when method_5431 runs.
                stack.method_57379(
                    class_9334.field_49622, 
                    class_9288.method_57493(method_54454()));
                super.method_5431();
            }
        };
        // Reads the stored contents, or field_49334 when the component is absent, and passes the
        // inventory's own list to method_57492 so the new inventory starts out holding the bag's
        // items.
        stack.method_58695(
            class_9334.field_49622, 
            class_9288.field_49334)
            .method_57492(inv.method_54454());
        return inv;
    }

    // accepts a bag replacing one of the same type, or a bag the player
    // does not already wear in the matching slot
    public boolean canBeEquipped(class_1657 player, class_1799 replacing) {
        if (replacing.method_7909() instanceof BagItem bag && bag.type == type) {
            return true;
        } else {
            // A satchel is accepted only when Bag.SATCHEL finds nothing. Every other type checks
            // only Bag.RIGHT_POUCH, so a pouch can still go on while the left pouch is worn, as
            // long as the right lookup returns a stack where method_7960 holds.
            var opposite = type == BagType.SATCHEL
                ? Bag.SATCHEL : Bag.RIGHT_POUCH;
            return opposite.find(player).method_7960();
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 flag) {
        super.method_67187(stack, context, display, tooltip, flag);
        tooltip.accept(class_2561
            .method_43469("tooltip.scout.slots", class_2561
                .method_43470(String.valueOf(slots))
                .method_27692(class_124.field_1078))
            .method_27692(class_124.field_1080));
    }
  
    /**
     * Collects exactly slots entries from a fresh inventory. When every entry satisfies
     * method_7960, no preview is offered; otherwise the list and the slot count go into
     * BagTooltipData.
     */
    public Optional<class_5632> method_32346(class_1799 stack) {
        var inv = getInventory(stack);
        class_2371<class_1799> items = class_2371.method_10211();
        for (int i = 0; i < slots; i++) {
            items.add(inv.method_5438(i));
        }
        if (!items.stream().allMatch(class_1799::method_7960))
            return Optional.of(new BagTooltipData(items, slots));
        return Optional.empty();
    }

    public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
        tickContents(stack, entity);
    }

    /**
     * Static, so a bag stack can be ticked from outside this item's own method_7888. Stacks whose
     * item is not a BagItem are ignored. Each contained stack gets method_7917 with the entity's
     * method_73183() result, the entity, and null.
     */
    public static void tickContents(class_1799 stack, class_1297 entity) {
        if (stack.method_7909() instanceof BagItem bag) {
            class_1263 inv = bag.getInventory(stack);
            for (int i = 0; i < inv.method_5439(); i++) {
                inv.method_5438(i).method_7917(entity.method_73183(), entity, null);
            }
        }
    }
}
