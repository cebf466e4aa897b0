// Stand-in for Minecraft's Player.
package net.minecraft;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.function.Predicate;

public class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1656 field_7503 = new class_1656();

    public class_1657(class_1937 level) {
        super(level);
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public class_1656 method_31549() {
        return field_7503;
    }

    public boolean method_56992() {
        return field_7503.field_7477;
    }

    public class_1799 method_5998(class_1268 hand) {
        return field_7514.method_5438(hand == class_1268.field_5808 ? field_7514.field_7545 : 40);
    }

    public class_1542 method_7328(class_1799 stack, boolean includeThrower) {
        var entity = new class_1542(method_73183(), stack);
        method_73183().method_8649(entity);
        return entity;
    }

    @Override
    public class_1799 method_18808(class_1799 weapon) {
        if (!(weapon.method_7909() instanceof class_1811 projectileWeapon)) return class_1799.field_8037;
        Predicate<class_1799> predicate = projectileWeapon.method_19268();
        // The main hand is tried before the off hand, with the same predicate as the inventory;
        // the game tries the off hand first, using the weapon's held-projectile predicate.
        for (var hand : class_1268.values()) {
            if (predicate.test(method_5998(hand))) return method_5998(hand);
        }
        for (int i = 0; i < field_7514.method_5439(); i++) {
            if (predicate.test(field_7514.method_5438(i))) return field_7514.method_5438(i);
        }
        return method_56992() ? new class_1799(class_1802.field_8107, 1) : class_1799.field_8037;
    }

    // tick: the inventory's stacks, then the worn trinkets, which Trinkets ticks in the game
    public void method_5773() {
        for (int i = 0; i < field_7514.method_5439(); i++) {
            field_7514.method_5438(i).method_7917(method_73183(), this, null);
        }
        TrinketsApi.getTrinketComponent(this).ifPresent(trinkets -> trinkets.getEquipped(stack -> true).forEach(
            worn -> TrinketsApi.getTrinket(worn.method_15441().method_7909()).tick(worn.method_15441(), worn.method_15442(), this)));
    }
}
