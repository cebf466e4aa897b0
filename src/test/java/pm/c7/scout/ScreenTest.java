/*
 * Checks the client side of bags on real screens: clicks and a shift double-click release on bag
 * slots, panel drawing and its bag area, the areas JEI is told to avoid, the recipe book's shift
 * for a left pouch, the trinket renderers, and the tooltip component. Screens are 400x300, so a
 * 176x166 inventory image sits at 112, 67, and every expected coordinate follows from BagScreens'
 * panel geometry.
 */
package pm.c7.scout;

import static org.junit.jupiter.api.Assertions.*;
import static pm.c7.scout.fabric.registry.FabricScoutItems.*;

import dev.emi.trinkets.api.TrinketsApi;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import java.util.List;

import mezz.jei.library.GuiHandlers;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_11909;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_1723;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_507;
import net.minecraft.class_5632;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_746;
import net.minecraft.class_768;

import org.junit.jupiter.api.Test;

import pm.c7.scout.client.BagScreens;
import pm.c7.scout.item.BagTooltipData;
import pm.c7.scout.mixin.client.AbstractContainerScreenAccessor;

class ScreenTest extends GameTest {
    // an inventory screen with its image at 112, 67
    private static class_490 screen(class_746 player) {
        // (400 - 176) / 2 and (300 - 166) / 2 give the image's 112, 67.
        var screen = new class_490(player);
        screen.method_25423(class_310.method_1551(), 400, 300);
        return screen;
    }

    private static void click(class_465<?> screen, int x, int y, boolean shift) {
        screen.method_25402(new class_11909(x, y, 0, shift), shift);
    }

    @Test
    void bagSlotsAreClickedOnScreenAndThePanelIsNotOutside() {
        var player = player(SATCHEL);
        var inventory = player.method_31548();
        // a recipe book screen, then a plain container screen
        for (class_465<?> screen : List.of(screen(player), new class_465<>(new class_1723(inventory), inventory, null) {})) {
            screen.method_25423(class_310.method_1551(), 400, 300);
            var menu = ((AbstractContainerScreenAccessor<?>) screen).getMenu();
            menu.method_34254(arrows(3));
            // the satchel's first slot, under hotbar slot 0
            click(screen, 121, 237, false);
            menu.method_34254(arrows(1));
            // 114, 233 is inside the panel (112 to 288 across, 231 to 257 down) but on no slot, so
            // the carried arrow is kept. 114, 260 is below the panel and outside the image, so the
            // arrow drops.
            click(screen, 114, 233, false);
            click(screen, 114, 260, false);
        }
        assertEquals(6, inBag(player, -1100).method_7947());
        // only the clicks below the panel dropped the carried arrow
        assertEquals(2, player.method_73183().entities.size());
    }

    @Test
    void shiftDoubleClickReleaseQuickMovesAllMatchingBagStacks() {
        var player = player(SATCHEL);
        // A shift click moves out the 2 arrows at -1100. The release at the same point then
        // quick-moves the 3 at -1105 as well and leaves the bow, putting 2 + 3 = 5 in inventory
        // slot 0.
        var screen = screen(player);
        put(player, -1105, arrows(3));
        put(player, -1106, new class_1799(class_1802.field_8102, 1));
        put(player, -1100, arrows(2));
        click(screen, 121, 237, true);
        screen.method_25406(new class_11909(121, 237, 0, true));
        assertTrue(inBag(player, -1105).method_7960());
        assertFalse(inBag(player, -1106).method_7960());
        assertEquals(5, player.method_31548().method_5438(0).method_7947());
    }

    @Test
    void panelsAreDrawnForWornBagsOnlyWhereTheyCountAsBagArea() {
        // A lone pouch is worn on the left, anchored at inventory slot 9: image position 8, 84,
        // screen position 120, 151.
        var player = player(POUCH);
        put(player, -1118, arrows(1));
        var graphics = new class_332();
        screen(player).method_25420(graphics, 0, 0, 0);
        // its first slot's stack, in the first frame
        assertTrue(graphics.draws.stream().anyMatch(draw -> draw.what() instanceof class_1799 && draw.x() == 103 && draw.y() == 159));
        // the left pouch's panel, then its three slot frames
        var draws = graphics.draws.stream().filter(draw -> draw.what() == ScoutUtil.SLOT_TEXTURE).toList();
        // One panel draw plus one frame for each of the 3 slots. The panel is at x 120 - 7 - 18 =
        // 95 and y 151, 18 + 7 = 25 wide and 68 high.
        assertEquals(4, draws.size());
        assertEquals(new class_332.Draw(ScoutUtil.SLOT_TEXTURE, 95, 151, 25, 68), draws.get(0));
        // 96, 152 lies just inside the panel's corner. The same point is not bag area for a player
        // with no bags.
        assertTrue(BagScreens.isOverBagArea(player, 96, 152, 112, 67, 176, 166));
        assertFalse(BagScreens.isOverBagArea(player(), 96, 152, 112, 67, 176, 166));
    }

    @Test
    void jeiKeepsOutOfThePanelsOfWornBags() {
        var areas = GuiHandlers.INSTANCE.getGuiExtraAreas(screen(player(SATCHEL, POUCH, UPGRADED_POUCH)));
        // The areas follow Bag order. The 9-slot satchel is 176 wide and (9 + 8) / 9 * 18 + 8 = 26
        // high. The upgraded right pouch has two columns, sits at 264 + 16 = 280 and is 2 * 18 + 7
        // = 43 wide. With no bags worn there are no areas.
        assertEquals(List.of(new class_768(112, 231, 176, 26), new class_768(95, 151, 25, 68), new class_768(280, 151, 43, 68)), areas);
        assertTrue(GuiHandlers.INSTANCE.getGuiExtraAreas(screen(player())).isEmpty());
    }

    @Test
    void recipeBookMovesAside18PerLeftPouchRow() {
        // player() is called only to set the client player. With a 2-column left pouch worn, 189
        // grows by 2 * 18 to 225.
        player();
        assertEquals(189, new class_507(true).method_2595(400, 176));
        player(UPGRADED_POUCH);
        assertEquals(225, new class_507(true).method_2595(400, 176));
        // With false the result is 112, the image's centred left edge, even with the pouch worn.
        assertEquals(112, new class_507(false).method_2595(400, 176));
    }

    @Test
    void pouchesAreDrawnAtTheLegsAndTheSatchelOnTheBody() {
        var collector = new class_11659();
        // Each worn stack goes through its registered renderer with a class_591 model, so the
        // collector gets the satchel and then both pouches.
        for (var worn : TrinketsApi.getTrinketComponent(player(SATCHEL, POUCH, POUCH)).orElseThrow().getEquipped(s -> !s.method_7960())) {
            TrinketRendererRegistry.getRenderer(worn.method_15441().method_7909()).orElseThrow().render(worn.method_15441(),
                worn.method_15442(), new class_591(), new class_4587(), collector, 0, new class_10042(), 0, 0);
        }
        assertEquals(List.of(SATCHEL, POUCH, POUCH), collector.items.stream().map(item -> item.stack().method_7909()).toList());
        // the left leg is at +x, the right pouch mirrors it
        assertTrue(collector.items.get(1).pose().m30() > 0);
        assertEquals(collector.items.get(1).pose().m30(), -collector.items.get(2).pose().m30(), 1e-6);
        // A model other than class_591 submits nothing, so the count stays at 3.
        TrinketRendererRegistry.getRenderer(POUCH).orElseThrow().render(new class_1799(POUCH, 1), null,
            new class_583<>() {}, new class_4587(), collector, 0, new class_10042(), 0, 0);
        assertEquals(3, collector.items.size());
    }

    @Test
    void tooltipDrawsAFrameAndAnItemPerSlotSixWide() {
        var tooltips = TooltipComponentCallback.EVENT.invoker();
        // Tooltip data of another type gets no component.
        assertNull(tooltips.getComponent(new class_5632() {}));
        var component = tooltips.getComponent(new BagTooltipData(class_2371.method_10213(8, arrows(1)), 8));
        // Slots sit six to a row, so the width is 6 * 18 = 108. 8 slots take 2 rows, giving a
        // height of 2 * 18 + 2 = 38.
        assertEquals(38, component.method_32661(null));
        assertEquals(108, component.method_32664(null));
        var graphics = new class_332();
        component.method_32666(null, 10, 20, 108, 38, graphics);
        // There is one frame and one item per slot, 16 draws in all. Draws 0 to 11 cover the first
        // six slots, so draw 12 is the seventh frame at x 10, y 20 + 18, and its item sits one
        // pixel lower.
        assertEquals(16, graphics.draws.size());
        // the seventh slot starts the second row
        assertEquals(new class_332.Draw(ScoutUtil.SLOT_TEXTURE, 10, 38, 18, 18), graphics.draws.get(12));
        assertEquals(39, graphics.draws.get(13).y());
    }
}
