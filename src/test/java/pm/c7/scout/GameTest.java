/*
 * Shared base for the game tests: it boots the loader once per test class before any test runs,
 * and it builds players and stacks. player() makes every new player the client's player, so client
 * code reading that field sees the latest one. inBag and put reach bag contents only through
 * Bag.slot.
 */
package pm.c7.scout;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;

import pm.c7.scout.bag.Bag;

// starts the mod once as the loader does; each test makes its players
public abstract class GameTest {
    @BeforeAll
    static void boot() {
        // Knot.boot starts the loader the way a launch would, once for each test class.
        Knot.boot();
    }

    // a new client player who has used (so wears) these bags
    static class_746 player(class_1792... bags) {
        var player = new class_746(new class_3218());
        class_310.method_1551().field_1724 = player;
        for (var bag : bags) {
            // Each bag goes into slot 0 and is used from the main hand. A refused bag stays there
            // until the next bag overwrites it.
            player.method_31548().method_5447(0, new class_1799(bag, 1));
            bag.method_7836(player.method_73183(), player, class_1268.field_5808);
        }
        return player;
    }

    static class_1799 arrows(int count) {
        return new class_1799(class_1802.field_8107, count);
    }

    // the stack in a worn bag's slot
    static class_1799 inBag(class_1657 player, int slotId) {
        // Bag.slot returns null for an id outside every bag, so both helpers throw on such ids.
        return Bag.slot(player, slotId).method_7677();
    }

    static void put(class_1657 player, int slotId, class_1799 stack) {
        // Setting a slot of an unworn or too small bag keeps nothing, as BagTest checks.
        Bag.slot(player, slotId).method_7673(stack);
    }
}
