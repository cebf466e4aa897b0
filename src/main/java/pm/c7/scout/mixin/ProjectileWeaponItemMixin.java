/*
 * Lets draw use ammo held in bag slots. The HEAD hook records the bag slot holding the ammo in a
 * LocalRef, and the RETURN hook writes the ammo's final state back into that slot, so both hooks
 * must use the same bagAmmo key. Nothing is recorded when useArrows is off, the ammo satisfies
 * method_7960, the shooter is not a class_1657, or the same ammo object sits in the player's
 * inventory.
 */
package pm.c7.scout.mixin;

import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.bag.BagSlot;
import pm.c7.scout.config.ScoutConfig;

@Mixin(class_1811.class)
public class ProjectileWeaponItemMixin {
    @Inject(method = "draw", at = @At("HEAD"))
    private static void scout$findAmmoSource(class_1799 weapon, class_1799 ammo, class_1309 shooter,
                                             CallbackInfoReturnable<List<class_1799>> cir, @Share("bagAmmo") LocalRef<BagSlot> bagAmmo) {
        if (!ScoutConfig.useArrows ||
            ammo.method_7960() ||
            !(shooter instanceof class_1657 player) ||
            scout$isInInventory(player.method_31548(), ammo)) {
            return;
        }

        for (BagSlot slot : Bag.allSlots(player)) {
            // This compares stacks with method_7973 rather than the reference test in
            // scout$isInInventory. The first slot in Bag.allSlots that passes is recorded, and the
            // loop stops there.
            if (class_1799.method_7973(slot.method_7677(), ammo)) {
                bagAmmo.set(slot);
                break;
            }
        }
    }

    @Inject(method = "draw", at = @At("RETURN"))
    private static void scout$consumeBagAmmo(class_1799 weapon, class_1799 ammo, class_1309 shooter,
                                             CallbackInfoReturnable<List<class_1799>> cir, @Share("bagAmmo") LocalRef<BagSlot> bagAmmo) {
        var slot = bagAmmo.get();
        // Writes back only when a slot was recorded and its stack no longer passes method_7973
        // against ammo. The slot stores ammo.method_7972(), not ammo itself.
        if (slot != null && !class_1799.method_7973(slot.method_7677(), ammo)) {
            slot.method_7673(ammo.method_7972());
        }
    }

    @Unique
    private static boolean scout$isInInventory(class_1661 inv, class_1799 ammo) {
        for (int i = 0; i < inv.method_5439(); i++) {
            // A reference test, so a stack held in the inventory counts only if it is this very
            // object, not merely one with equal contents.
            if (inv.method_5438(i) == ammo)
                return true;
        }
        return false;
    }
}
