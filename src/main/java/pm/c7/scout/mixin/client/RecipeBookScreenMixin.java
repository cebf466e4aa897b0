/*
 * Keeps clicks over the bag area from counting as outside on screens that have a recipe book, by
 * forcing hasClickedOutside to false there. This hook does not look at the base-class bag slot
 * list. It checks BagScreens.isAllowed directly, and it passes the same field_2792 and field_2779
 * values to isOverBagArea as the base-class hook does.
 */
package pm.c7.scout.mixin.client;

import net.minecraft.class_10260;
import net.minecraft.class_1661;
import net.minecraft.class_1729;
import net.minecraft.class_2561;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.client.BagScreens;

@Mixin(class_10260.class)
public abstract class RecipeBookScreenMixin<T extends class_1729> extends class_465<T> {
    private RecipeBookScreenMixin(T abstractContainerMenu, class_1661 inventory, class_2561 component) {
        super(abstractContainerMenu, inventory, component);
    }

    @Inject(method = "hasClickedOutside", at = @At(value = "TAIL"), cancellable = true)
    private void scout$keepBagAreaInside(
            double mouseX,
            double mouseY,
            int left,
            int top,
            CallbackInfoReturnable<Boolean> cir) {
        // All three conditions must hold; otherwise the original result is kept, so this hook can
        // only turn true into false.
        if (this.field_22787.field_1724 != null
                && BagScreens.isAllowed(this)
                && BagScreens.isOverBagArea(
                        this.field_22787.field_1724,
                        mouseX,
                        mouseY,
                        left,
                        top,
                        this.field_2792,
                        this.field_2779)) {
            cir.setReturnValue(false);
        }
    }
}
