// Stand-in for Minecraft's ProjectileWeaponItem (the bow is one).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1811 extends class_1792 {
    public class_1811(class_1793 properties) {
        super(properties);
    }

    // the projectiles this weapon shoots: arrows
    public Predicate<class_1799> method_19268() {
        // The game's bow accepts the whole arrows tag, including tipped and spectral arrows, but
        // here only plain arrows.
        return stack -> stack.method_7909() == class_1802.field_8107;
    }

    // releaseUsing as the bow has it: draws the projectile that the player finds; the shot is left out
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        return entity instanceof class_1657 player && !method_57390(stack, player.method_18808(stack), player).isEmpty();
    }

    // draw: takes one projectile out of the ammo stack
    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 ammo, class_1309 shooter) {
        return ammo.method_7960() ? List.of() : List.of(ammo.method_7971(1));
    }
}
