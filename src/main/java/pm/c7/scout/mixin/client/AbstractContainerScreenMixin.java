/*
 * Adds bag slots to container screens and draws and handles them alongside the screen's own slots.
 * The init hook fills scout$bagSlots only when a player exists and BagScreens.isAllowed accepts
 * the screen. The drawing, hover, outside-click and mouse-release hooks all read that shared list,
 * so none of them sees bag slots before init has run. When the list is empty, bag backgrounds are
 * skipped and outside-click results are left unchanged.
 */
package pm.c7.scout.mixin.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.bag.BagSlot;
import pm.c7.scout.client.BagScreens;

@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin<T extends class_1703>
        extends class_437
        implements class_3936<T> {

    /**
     * Owned by this screen instance and rebuilt on every init call; clearing it first keeps
     * repeated init calls from piling up duplicate slots.
     */
    @Unique
    private final List<BagSlot> scout$bagSlots = new ArrayList<>();

    @Shadow
    protected int field_2776;
    @Shadow
    protected int field_2800;
    @Shadow
    protected int field_2792;
    @Shadow
    protected int field_2779;
    @Shadow
    protected T field_2797;
    @Shadow
    private boolean field_2783;
    @Shadow
    private class_1799 field_2791;

    protected AbstractContainerScreenMixin(class_2561 component) {
        super(component);
    }

    @Shadow
    protected void method_2385(class_332 guiGraphics, class_1735 slot, int mouseX, int mouseY) {
    }

    @Shadow
    private boolean method_2387(class_1735 slot, double mouseX, double mouseY) {
        return false;
    }

    @Shadow
    private class_1735 method_64240(double mouseX, double mouseY) {
        return null;
    }

    @Shadow
    protected abstract void method_2383(class_1735 slot, int slotId, int button,
            class_1713 clickType);

    @Inject(method = "init", at = @At("TAIL"))
    private void scout$createBagSlots(CallbackInfo ci) {
        this.scout$bagSlots.clear();

        if (this.field_22787.field_1724 != null && BagScreens.isAllowed(this)) {
            this.scout$bagSlots.addAll(BagScreens.createSlots(
                    this.field_2797,
                    this.field_22787.field_1724.method_31548()));
        }
    }

    /**
     * An INVOKE injection runs just before the renderBg call, so the satchel and pouch backgrounds
     * are drawn before the screen's own background.
     */
    @Inject(method = "renderBackground", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;renderBg(Lnet/minecraft/client/gui/GuiGraphics;FII)V"))
    private void scout$drawBagBackgrounds(class_332 guiGraphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.scout$bagSlots.isEmpty() || this.field_22787.field_1724 == null) {
            return;
        }

        BagScreens.renderSatchelBackground(guiGraphics, this.field_22787.field_1724, this.field_2797, this.field_2776,
                this.field_2800);
        BagScreens.renderPouchBackgrounds(guiGraphics, this.field_22787.field_1724, this.field_2797, this.field_2776,
                this.field_2800);
    }

    @Inject(method = "renderSlots", at = @At("TAIL"))
    private void scout$drawBagSlots(class_332 guiGraphics, int mouseX, int mouseY, CallbackInfo ci) {
        // Slots for which method_7682 returns false are neither drawn here nor found by the hover
        // and release hooks below.
        for (BagSlot bagSlot : this.scout$bagSlots) {
            if (bagSlot.method_7682()) {
                this.method_2385(guiGraphics, bagSlot, mouseX, mouseY);
            }
        }
    }

    /**
     * Runs after the original lookup and overrides its result whenever a bag slot matches the
     * cursor; if several bag slots match, the last one in the list wins.
     */
    @Inject(method = "getHoveredSlot", at = @At("RETURN"), cancellable = true)
    private void scout$findBagSlot(double x, double y, CallbackInfoReturnable<class_1735> cir) {
        for (BagSlot bagSlot : this.scout$bagSlots) {
            if (bagSlot.method_7682() && this.method_2387(bagSlot, x, y)) {
                cir.setReturnValue(bagSlot);
            }
        }
    }

    @Inject(method = "hasClickedOutside", at = @At("TAIL"), cancellable = true)
    private void scout$keepBagAreaInside(
            double mouseX,
            double mouseY,
            int left,
            int top,
            CallbackInfoReturnable<Boolean> cir) {
        // Only changes the result to false, never to true, so clicks that are really outside still
        // count as outside unless they land over the bag area.
        if (!this.scout$bagSlots.isEmpty() && this.field_22787.field_1724 != null && BagScreens.isOverBagArea(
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

    @Inject(method = "mouseReleased", at = @At("HEAD"))
    private void scout$quickMoveAllFromBag(class_11909 mouseButtonEvent, CallbackInfoReturnable<Boolean> cir) {
        // Runs at HEAD, before the original release handling, and only when field_2783 is set, the
        // button is 0, method_74239 is true, field_2791 is not empty and a player exists.
        if (this.field_2783
                && mouseButtonEvent.method_74245() == 0
                && mouseButtonEvent.method_74239()
                && !this.field_2791.method_7960()
                && this.field_22787.field_1724 != null) {
            class_1735 slot = this.method_64240(mouseButtonEvent.comp_4798(), mouseButtonEvent.comp_4799());
            // The gather goes ahead only when the slot under the cursor is a bag slot and the
            // menu's method_7613 accepts class_1799.field_8037 for it.
            if (!(slot instanceof BagSlot)
                    || !this.field_2797.method_7613(class_1799.field_8037, slot)) {
                return;
            }

            // Each bag slot that passes every check gets its own method_2383 call with its
            // field_7874 id, the same button and click type field_7794.
            for (BagSlot bagSlot : this.scout$bagSlots) {
                if (bagSlot.method_7682() && bagSlot.method_7681() && bagSlot.method_7674(this.field_22787.field_1724)
                        && class_1703.method_7592(bagSlot, this.field_2791, true)) {
                    this.method_2383(bagSlot, bagSlot.field_7874, mouseButtonEvent.method_74245(), class_1713.field_7794);
                }
            }
        }
    }
}
