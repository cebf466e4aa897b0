/*
 * Platform hooks that give the config directory and find a player's bag item by BagType and a
 * boolean flag named right.
 */
package pm.c7.scout.platform.services;

import java.nio.file.Path;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

import pm.c7.scout.item.BagType;

public interface IScoutPlatform {
    Path getConfigDir();

    class_1799 findBagItem(class_1657 player, BagType type, boolean right);
}
