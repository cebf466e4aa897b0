/*
 * Runs at the head of doClick so that clicks on slots that Bag.slot resolves to a BagSlot skip the
 * vanilla handling. Clicks on other slots fall through, but a field_7793 click while field_7759 is
 * 0 first calls BagClicks.collect over all bag slots. Bag-slot clicks are added to the field_7757
 * set during field_7789 clicks, reset through method_7605 when field_7759 is nonzero, or passed to
 * BagClicks.click.
 */
package pm.c7.scout.mixin;

import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.bag.BagClicks;
import pm.c7.scout.bag.BagSlot;

@Mixin(class_1703.class)
public abstract class AbstractContainerMenuMixin {
    @Shadow @Final public class_2371<class_1735> field_7761;
    @Shadow private int field_7762;
    @Shadow private int field_7759;
    @Shadow @Final private Set<class_1735> field_7757;

    @Shadow public abstract class_1799 method_34255();

    @Shadow protected abstract void method_7605();

    @Shadow public abstract boolean method_7615(class_1735 slot);

    @Inject(
        method = "doClick",
        at = @At("HEAD"),
        cancellable = true
    )
    private void scout$clickBagSlot(int slotId, int button, class_1713 clickType, class_1657 player, CallbackInfo ci) {
        class_1703 self = (class_1703) (Object) this;

        BagSlot bagSlot = Bag.slot(player, slotId);
        if (bagSlot == null) {
            // on a pick-up-all click with a carried stack, also collect from bag slots
            if (clickType == class_1713.field_7793 && field_7759 == 0 &&
                slotId >= 0 && slotId < field_7761.size()) {
                class_1735 slot = field_7761.get(slotId);
                if (!method_34255().method_7960() && 
                    (!slot.method_7681() || !slot.method_7674(player)))
                    BagClicks.collect(player, self, Bag.allSlots(player), button);
            }
            return;
        }

        if (clickType == class_1713.field_7789) {
            // Only a method_7594 result of 1 is handled here. Other field_7789 clicks on a bag
            // slot return without cancelling, so vanilla processing goes on.
            if (class_1703.method_7594(button) != 1) return;

            ci.cancel();
            scout$addQuickCraftSlot(bagSlot);
        } else {
            ci.cancel();
          
            // A click of any other type on a bag slot is always cancelled. If field_7759 is not 0,
            // the state is reset instead of clicking the bag.
            if (this.field_7759 != 0) {
                method_7605();
            } else {
                BagClicks.click(player, self, bagSlot, button, clickType);
            }
        }
    }

    /**
     * replicates the vanilla quick craft slot handling but for bag slots
     * 
     * @param slot bag slot to add to the quick craft slots
     */
    @Unique
    private void scout$addQuickCraftSlot(BagSlot slot) {
        // Adds the slot only while field_7759 is 1 and something is carried. The slot must pass
        // method_7592, method_7680 and method_7615, and no slot with the same field_7874 may
        // already be in the set. Unless field_7762 is 2, the carried count must also exceed the
        // set's size: carrying 3 with 3 slots already added rejects a fourth. Any other state
        // calls method_7605.
        class_1799 carried = method_34255();
        if (this.field_7759 == 1 && !carried.method_7960()) {
            if (class_1703.method_7592(slot, carried, true) && 
                slot.method_7680(carried) &&
                (this.field_7762 == 2 || carried.method_7947() > this.field_7757.size()) && 
                method_7615(slot) &&
                this.field_7757.stream().noneMatch(s -> s.field_7874 == slot.field_7874))
                this.field_7757.add(slot);
        } else this.method_7605();
    }
}
