/*
 * Holds two shared identifiers: an item tag named scout:blacklist, built on the item registry key,
 * and the slot texture that the bag panels and the bag tooltip draw from.
 */
package pm.c7.scout;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ScoutUtil {
    // items that no bag takes
    public static final class_6862<class_1792> TAG_ITEM_BLACKLIST = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("scout", "blacklist"));

    // 256x256 GUI texture; the 18x18 slot frame is at u=46, v=7
    public static final class_2960 SLOT_TEXTURE = class_2960.method_60655("scout", "textures/gui/slots.png");
}
