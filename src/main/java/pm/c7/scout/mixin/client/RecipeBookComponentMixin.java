/*
 * Moves the recipe book's computed screen x to the right to make room for the left pouch, but only
 * while method_2605 is true and a player exists. The local x is captured at return, and
 * CAPTURE_FAILHARD makes the injection fail outright if that local cannot be captured.
 */
package pm.c7.scout.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.client.BagScreens;

@Mixin(value = class_507.class, priority = 950)
public abstract class RecipeBookComponentMixin {
    @Shadow
    private int field_3102;

    @Shadow
    public abstract boolean method_2605();

    @Inject(
            method = "updateScreenPosition",
            at = @At(value = "RETURN"),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true)
    private void scout$makeRoomForLeftPouch(
            int parentWidth,
            int parentHeight,
            CallbackInfoReturnable<Integer> cir,
            int x) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1724 == null || !this.method_2605()) {
            return;
        }

        // Integer division by 3: 6 slots give 2 rows and add 36 to x, while fewer than 3 slots
        // give 0 rows and leave the original result alone.
        int rows = BagScreens.slotCount(Bag.LEFT_POUCH.find(minecraft.field_1724)) / 3;
        if (rows == 0) {
            return;
        }

        // Takes back any offset beyond 86; for example, field_3102 = 100 lowers x by 14 before the
        // pouch width is added.
        if (this.field_3102 != 86) {
            x -= this.field_3102 - 86;
        }

        cir.setReturnValue(x + 18 * rows);
    }
}
