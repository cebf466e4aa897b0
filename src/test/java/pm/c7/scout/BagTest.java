/*
 * Checks Bag and the bag items in the running game: which bags a player ends up wearing, how
 * contents persist in the stack, which stacks bag slots accept, how slot ids map to bags, ticking
 * of contents, and the tooltip. Bag slot ids count down from -1100, and the satchel takes the
 * first 18.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;
import static pm.c7.scout.fabric.registry.FabricScoutItems.*;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketInventory;

import java.util.ArrayList;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import pm.c7.scout.bag.Bag;
import pm.c7.scout.config.ScoutConfig;
import pm.c7.scout.item.BagTooltipData;

class BagTest extends GameTest {
    @Test
    void usedBagsAreWornAndFoundOneSatchelAndTwoPouchesAtMost() {
        // Slot 0 gets each bag in turn. The first satchel and the first two pouches are worn. The
        // upgraded satchel is refused and is then overwritten by the last pouch.
        var player = player(SATCHEL, POUCH, UPGRADED_POUCH, UPGRADED_SATCHEL, POUCH);
        assertSame(SATCHEL, Bag.SATCHEL.find(player).method_7909());
        assertSame(POUCH, Bag.LEFT_POUCH.find(player).method_7909());
        assertSame(UPGRADED_POUCH, Bag.RIGHT_POUCH.find(player).method_7909());
        // the last pouch was refused and is still held
        assertSame(POUCH, player.method_5998(class_1268.field_5808).method_7909());
        // A lone pouch goes to the left side, leaving the satchel and the right pouch empty.
        player = player(POUCH);
        assertTrue(Bag.SATCHEL.find(player).method_7960() && Bag.RIGHT_POUCH.find(player).method_7960());

        // a worn satchel may be replaced by a satchel, not by a pouch, and only for players
        var worn = new TrinketInventory("chest/satchel", 1);
        worn.method_5447(0, new class_1799(SATCHEL, 1));
        // The entity passed is the one equipping. A pouch cannot go in the satchel slot, and a
        // plain class_1309 is refused a satchel.
        assertTrue(UPGRADED_SATCHEL.canEquip(null, new SlotReference(worn, 0), player(SATCHEL)));
        assertFalse(POUCH.canEquip(null, new SlotReference(worn, 0), player(POUCH, POUCH)));
        assertFalse(UPGRADED_SATCHEL.canEquip(null, new SlotReference(worn, 0), new class_1309(new class_3218())));
    }

    @Test
    void contentsAreReadFromAndWrittenToTheStack() {
        var bag = new class_1799(POUCH, 1);
        // A 3-slot pouch gives a 3-slot inventory. Taking 2 of the 5 arrows leaves 3, and a fresh
        // getInventory reads that 3 back from the stack.
        var inventory = POUCH.getInventory(bag);
        assertEquals(3, inventory.method_5439());
        inventory.method_5447(2, arrows(5));
        inventory.method_5434(2, 2);
        assertEquals(3, POUCH.getInventory(bag).method_5438(2).method_7947());
    }

    @Test
    void bagSlotsRefuseBagsBlacklistedItemsAndShulkersAndLiveOnlyInsideAWornBag() {
        var player = player(SATCHEL);
        // -1100 is the satchel's first slot.
        var slot = Bag.slot(player, -1100);
        // field_20391 is accepted, while a bag such as POUCH is refused.
        assertTrue(slot.method_7680(new class_1799(class_1802.field_20391, 1)));
        assertFalse(slot.method_7680(new class_1799(POUCH, 1)));
        // the test data's blacklist holds the bow
        assertFalse(slot.method_7680(new class_1799(class_1802.field_8102, 1)));
        assertFalse(slot.method_7680(new class_1799(class_1802.field_8545, 1)));
        // allowShulkers is a static shared with the other tests, so it is restored straight after.
        ScoutConfig.allowShulkers = true;
        assertTrue(slot.method_7680(new class_1799(class_1802.field_8545, 1)));
        ScoutConfig.allowShulkers = false;

        // past the satchel's 9 slots, and without a left pouch
        assertTrue(Bag.slot(player, -1108).method_7682());
        // -1109 lies past a 9-slot satchel, and -1118 is the left pouch's first slot while no left
        // pouch is worn. In both cases put keeps nothing, and the slot is inactive and refuses
        // arrows.
        for (var slotId : new int[] {-1109, -1118}) {
            put(player, slotId, arrows(1));
            assertFalse(Bag.slot(player, slotId).method_7682() || Bag.slot(player, slotId).method_7680(arrows(1)));
            assertTrue(inBag(player, slotId).method_7960());
        }
    }

    @Test
    void slotIdsMapToTheirBagAndIndex() {
        // -1100 through -1117 belong to the satchel, -1118 starts the left pouch and -1129 is the
        // right pouch's last id. -1099 and -1130 fall outside, so bySlotId and Bag.slot both give
        // null.
        assertEquals(Bag.SATCHEL, Bag.bySlotId(-1117));
        assertEquals(Bag.LEFT_POUCH, Bag.bySlotId(-1118));
        assertEquals(Bag.RIGHT_POUCH, Bag.bySlotId(-1129));
        assertNull(Bag.bySlotId(-1099));
        assertNull(Bag.slot(player(), -1130));
    }

    @Test
    void contentsTickWithTheHolderWornOrCarried() {
        var ticked = new ArrayList<class_1297>();
        // This item records every entity that its inventory tick is called for.
        var ticker = new class_1792(new class_1792.class_1793().method_63686(
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("test", "ticker")))) {
            @Override
            public void method_7888(class_1799 stack, class_3218 level, class_1297 entity, class_1304 slot) {
                ticked.add(entity);
            }
        };
        var player = player(SATCHEL);
        // One ticker sits in the worn satchel and the other in a pouch carried in inventory slot
        // 5, so one player tick calls it twice, first with the player.
        put(player, -1100, new class_1799(ticker, 1));
        var carried = new class_1799(POUCH, 1);
        POUCH.getInventory(carried).method_5447(0, new class_1799(ticker, 1));
        player.method_31548().method_5447(5, carried);
        player.method_5773();
        assertEquals(2, ticked.size());
        assertSame(player, ticked.get(0));
    }

    @Test
    void tooltipShowsTheSlotCountAndTheContentsOfANonEmptyBag() {
        var lines = new ArrayList<Object>();
        var bag = new class_1799(SATCHEL, 1);
        // The first tooltip line is the slots key in one style, with the count 9 as its argument
        // in another style.
        SATCHEL.method_67187(bag, null, null, lines::add, null);
        var line = (class_5250) lines.get(0);
        var count = (class_5250) line.args[0];
        assertEquals("tooltip.scout.slots [field_1080] 9 [field_1078]", line.text + " " + line.styles + " " + count.text + " " + count.styles);

        // An empty bag gives no tooltip image. One arrow in slot 4 produces data carrying the slot
        // count and the stacks.
        assertTrue(SATCHEL.method_32346(bag).isEmpty());
        SATCHEL.getInventory(bag).method_5447(4, arrows(1));
        var data = (BagTooltipData) SATCHEL.method_32346(bag).orElseThrow();
        assertEquals(9, data.getSlotCount());
        assertFalse(data.getInventory().get(4).method_7960());
    }
}
