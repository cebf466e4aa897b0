/*
 * Drives the player's inventory menu with raw clicks on bag slot ids, checking that each click
 * type works on bag slots as it does on menu slots, and checks how bows find arrows. JUnit makes a
 * new instance per test, so each test gets a fresh satchel-wearing player and menu. Tests that
 * need other bags build their own player.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;
import static pm.c7.scout.fabric.registry.FabricScoutItems.*;

import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

import pm.c7.scout.config.ScoutConfig;

class MenuTest extends GameTest {
    private final class_746 player = player(SATCHEL);
    private final class_1723 menu = new class_1723(player.method_31548());

    private void click(int slotId, int button, class_1713 clickType) {
        // Ids from -1100 down are bag slots, and -999 is the id these tests use for the start and
        // end clicks of a drag.
        menu.method_7593(slotId, button, clickType, player);
    }

    @Test
    void bagSlotsTakeAndGiveStacksInAnyMenu() {
        menu.method_34254(arrows(9));
        // A left pickup places all 9 carried arrows into the empty slot. A right pickup on those 9
        // carries 5 and leaves 4.
        click(-1100, 0, class_1713.field_7790);
        assertEquals(9, inBag(player, -1100).method_7947());
        // right click takes half, rounded up
        click(-1100, 1, class_1713.field_7790);
        assertEquals(5, menu.method_34255().method_7947());
        // placing onto 60 fills the stack to 64
        put(player, -1100, arrows(60));
        click(-1100, 0, class_1713.field_7790);
        assertEquals(64, inBag(player, -1100).method_7947());
        assertEquals(1, menu.method_34255().method_7947());
        // shift-click moves the stack into the inventory
        click(-1100, 0, class_1713.field_7794);
        assertTrue(inBag(player, -1100).method_7960());
        assertEquals(64, player.method_31548().method_5438(0).method_7947());
    }

    @Test
    void numberKeysAndTheOffhandSwapWithBagSlots() {
        player.method_31548().method_5447(3, arrows(7));
        // The swap button is the inventory index. Button 3 brings hotbar slot 3's 7 arrows into
        // the bag slot, and button 40 sends them to the offhand. A swap with the empty slot 12
        // then leaves the offhand's 7 in place.
        click(-1101, 3, class_1713.field_7791);
        assertEquals(7, inBag(player, -1101).method_7947());
        click(-1101, 40, class_1713.field_7791);
        click(-1101, 12, class_1713.field_7791);
        assertEquals(7, player.method_31548().method_5438(40).method_7947());
    }

    @Test
    void throwDropsOneOrAllAndCreativeClonesAFullStack() {
        put(player, -1100, arrows(10));
        // Throw button 0 drops one arrow and button 1 drops the remaining 9, in that order among
        // the level's entities.
        click(-1100, 0, class_1713.field_7795);
        click(-1100, 1, class_1713.field_7795);
        var dropped = player.method_73183().entities;
        assertEquals(1, ((class_1542) dropped.get(0)).method_6983().method_7947());
        assertEquals(9, ((class_1542) dropped.get(1)).method_6983().method_7947());

        put(player, -1100, arrows(2));
        // Clone carries nothing for this player. Once method_31549().field_7477 is set, it carries
        // a full 64 from a stack of 2.
        click(-1100, 2, class_1713.field_7796);
        assertTrue(menu.method_34255().method_7960());
        player.method_31549().field_7477 = true;
        click(-1100, 2, class_1713.field_7796);
        assertEquals(64, menu.method_34255().method_7947());
    }

    @Test
    void doubleClickCollectsFromBagsBeforeTheMenu() {
        // Filling the 1 carried arrow up to 64 takes the bag's 30 first, then 33 of slot 9's 50,
        // leaving 17. Taking from slot 9 first would have emptied it and left 17 in the bag.
        put(player, -1100, arrows(30));
        player.method_31548().method_5447(9, arrows(50));
        menu.method_34254(arrows(1));
        // menu slot 1 is the empty inventory slot 10
        click(1, 0, class_1713.field_7793);
        assertEquals(64, menu.method_34255().method_7947());
        assertTrue(inBag(player, -1100).method_7960());
        assertEquals(17, player.method_31548().method_5438(9).method_7947());
    }

    @Test
    void draggingSpreadsOverBagSlotsAndAnotherClickResetsIt() {
        menu.method_34254(arrows(10));
        // Button 0 at -999 starts a drag, button 1 adds a slot and button 2 ends it. The repeated
        // -1101 counts once, so 10 arrows over 3 slots give 3 each and 1 stays carried.
        click(-999, 0, class_1713.field_7789);
        for (var slotId : new int[] {-1100, -1101, -1101, 0}) {
            click(slotId, 1, class_1713.field_7789);
        }
        click(-999, 2, class_1713.field_7789);
        assertEquals(3, inBag(player, -1101).method_7947());
        // The menu slot 0 added to the drag is inventory slot 9 here.
        assertEquals(3, player.method_31548().method_5438(9).method_7947());
        assertEquals(1, menu.method_34255().method_7947());

        click(-999, 0, class_1713.field_7789);
        click(-1102, 1, class_1713.field_7789);
        // A pickup click in the middle of a drag resets it without placing the carried arrow, so
        // the closing click spreads nothing and both bag slots stay empty.
        click(-1103, 0, class_1713.field_7790);
        click(-999, 2, class_1713.field_7789);
        assertTrue(inBag(player, -1102).method_7960() && inBag(player, -1103).method_7960());
    }

    @Test
    void bowsFindArrowsInBagsPreferringTheSatchel() {
        // The bags are used pouch first, yet the satchel's 5 arrows win over the left pouch's 3.
        var player = player(POUCH, SATCHEL);
        var bow = new class_1799(class_1802.field_8102, 1);
        assertTrue(player.method_18808(bow).method_7960());
        put(player, -1118, arrows(3));
        put(player, -1105, arrows(5));
        assertEquals(5, player.method_18808(bow).method_7947());
        // With useArrows off, arrows in bags are not found at all. The static is restored for
        // later tests.
        ScoutConfig.useArrows = false;
        assertTrue(player.method_18808(bow).method_7960());
        ScoutConfig.useArrows = true;
    }

    @Test
    void shootingTakesTheArrowOutOfTheBag() {
        var player = player(POUCH);
        // -1119 is the left pouch's second slot. Shooting the bow held in slot 0 takes one of its
        // 5 arrows.
        put(player, -1119, arrows(5));
        var bow = new class_1799(class_1802.field_8102, 1);
        player.method_31548().method_5447(0, bow);
        assertTrue(class_1802.field_8102.method_7840(bow, player.method_73183(), player, 0));
        assertEquals(4, inBag(player, -1119).method_7947());
    }
}
