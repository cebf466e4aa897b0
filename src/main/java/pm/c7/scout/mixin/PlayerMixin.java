/*
 * Hooks getProjectile just before its first read of the player's inventory field. When
 * ScoutConfig.useArrows is set, it searches the left pouch, right pouch and satchel, testing each
 * slot's stack with the Predicate local captured from that method.
 */
package pm.c7.scout.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.config.ScoutConfig;

@Mixin(class_1657.class)
public class PlayerMixin {
    /**
     * Include the player's bags in the possible ammo sources.
     */
    @Inject(
        method = "getProjectile",
        at = @At(
            value = "FIELD", 
            target = "Lnet/minecraft/world/entity/player/Player;inventory:Lnet/minecraft/world/entity/player/Inventory;",
            ordinal = 0
        ),
        cancellable = true
    )
    private void scout$arrowsFromBags(
        class_1799 weapon, 
        CallbackInfoReturnable<class_1799> callback,
        @Local Predicate<class_1799> predicate) {
        if (!ScoutConfig.useArrows) return;

        class_1657 self = (class_1657) (Object) this;
        class_1799 ammo = class_1799.field_8037;
        for (var bag : new Bag[] {
            Bag.LEFT_POUCH, 
            Bag.RIGHT_POUCH, 
            Bag.SATCHEL
        }) {
            // Every slot is tested, and a later match overwrites an earlier one. The last match
            // wins: the satchel over the right pouch over the left pouch, and within a bag the
            // later slot. If no slot matches, ammo stays field_8037, no return value is set, and
            // getProjectile carries on as before.
            for (var slot : bag.slots(self)) {
                if (predicate.test(slot.method_7677())) ammo = slot.method_7677();
            }
        }
        if (!ammo.method_7960()) {
            callback.setReturnValue(ammo);
        }
    }
}
