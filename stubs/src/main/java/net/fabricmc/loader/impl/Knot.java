// Stand-in for Fabric Loader's launcher: starts the mod as the loader does. Its main then plays the
// game's part in a short sequence and prints what the mod's code makes of it.
package net.fabricmc.loader.impl;

import dev.emi.trinkets.api.TrinketsApi;

import mezz.jei.api.IModPlugin;
import mezz.jei.library.GuiHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class Knot {
    private static boolean booted;

    // the mod's main and client entrypoints, then its JEI plugins, once
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        var loader = FabricLoader.getInstance();
        // Main and client entrypoints always both run here, in that order; Fabric Loader runs
        // client entrypoints only on a client.
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // JEI collects these entrypoints and calls their registration methods itself; here boot
        // calls only registerGuiHandlers, and all plugins register into the one shared
        // GuiHandlers.
        loader.getEntrypoints("jei_mod_plugin", IModPlugin.class).forEach(plugin -> plugin.registerGuiHandlers(GuiHandlers.INSTANCE));
    }

    public static void main(String[] args) {
        boot();
        var player = new class_746(new class_3218());
        class_310.method_1551().field_1724 = player;
        var inventory = player.method_31548();
        for (var name : new String[] {"satchel", "pouch"}) {
            var bag = class_7923.field_41178.method_63535(class_2960.method_60655("scout", name));
            inventory.method_5447(0, new class_1799(bag, 1));
            bag.method_7836(player.method_73183(), player, class_1268.field_5808);
            System.out.println("use a " + name);
            printBags(player);
        }

        inventory.method_5447(9, new class_1799(class_1802.field_8107, 16));
        var screen = new class_490(player);
        screen.method_25423(class_310.method_1551(), 400, 300);
        var graphics = new class_332();
        screen.method_25420(graphics, 0, 0, 0);
        var frames = graphics.draws.stream().filter(draw -> draw.width() == 18).toList();
        System.out.println("inventory screen, bag slots at:");
        frames.forEach(frame -> System.out.println("  at " + frame.x() + ", " + frame.y()));
        System.out.println("JEI keeps out of " + GuiHandlers.INSTANCE.getGuiExtraAreas(screen));

        var arrows = graphics.draws.stream().filter(draw -> draw.what() instanceof class_1799).findFirst().orElseThrow();
        screen.method_25402(new class_11909(arrows.x() + 8, arrows.y() + 8, 0, false), false);
        screen.method_25402(new class_11909(frames.get(0).x() + 9, frames.get(0).y() + 9, 0, false), false);
        System.out.println("click 16 arrows from the inventory into the first bag slot");
        printBags(player);

        var bow = new class_1799(class_1802.field_8102, 1);
        inventory.method_5447(0, bow);
        System.out.println("draw a bow: " + class_1802.field_8102.method_7840(bow, player.method_73183(), player, 0));
        printBags(player);
    }

    private static void printBags(class_1657 player) {
        TrinketsApi.getTrinketComponent(player).orElseThrow().getEquipped(stack -> !stack.method_7960()).forEach(worn -> System.out.println(
            "  worn " + worn.method_15441() + " holds " + worn.method_15441().method_58695(class_9334.field_49622, class_9288.field_49334)));
    }
}
