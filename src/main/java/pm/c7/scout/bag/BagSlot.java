/*
 * Holds nothing itself: the base slot is built on an empty zero-size container, and reads, writes,
 * takes and the slot limit are redirected to whatever container the supplier returns at the time
 * of the call. When the supplier yields null, or the slot index lies beyond that container's size,
 * the slot reports empty with a limit of 0, refuses placement and pickup, and ignores writes.
 * Placement also rejects bag items, items in the blacklist tag, and shulker-box block items unless
 * the config allows them.
 */
package pm.c7.scout.bag;

import java.util.function.Supplier;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;

import pm.c7.scout.ScoutUtil;
import pm.c7.scout.config.ScoutConfig;
import pm.c7.scout.item.BagItem;

/**
 * A slot that pulls its inventory from another container.
 */
public class BagSlot extends class_1735 {
    /**
     * Only satisfies the base constructor; the overridden accessors below use the supplier
     * instead.
     */
    private static final class_1263 NO_CONTAINER = new class_1277(0);
    private final Supplier<class_1263> source;

    public BagSlot(Supplier<class_1263> source, int slot, int slotId, int x, int y) {
        super(NO_CONTAINER, slot, x, y);
        this.source = source;
        // Overwrites the base slot ID with the menu-wide ID, for example -1101 for satchel index
        // 1. The index argument stays the position inside the bag.
        this.field_7874 = slotId;
    }

    /**
     * Returns the bag's container; returns null when no bag is equipped or the slot lies outside it.
     */
    private class_1263 bagContainer() {
        // Queried anew on every call rather than cached.
        var container = source.get();
        // A container with fewer slots than the bag's slot count leaves its higher indexes
        // unusable.
        return container != null && method_34266() < container.method_5439() ? container : null;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return !(stack.method_7909() instanceof BagItem)
            && !stack.method_31573(ScoutUtil.TAG_ITEM_BLACKLIST)
            && bagContainer() != null
            && ((!(stack.method_7909() instanceof class_1747 blockItem) || !(blockItem.method_7711() instanceof class_2480)) || ScoutConfig.allowShulkers);
    }

    @Override
    public boolean method_7674(class_1657 player) {
        return bagContainer() != null;
    }

    @Override
    public boolean method_7682() {
        return bagContainer() != null;
    }

    @Override
    public class_1799 method_7677() {
        var container = bagContainer();
        return container != null ? container.method_5438(method_34266()) : class_1799.field_8037;
    }

    @Override
    public void method_7673(class_1799 stack) {
        var container = bagContainer();
        if (container != null) {
            container.method_5447(method_34266(), stack);
            // Marks the container changed after each write.
            container.method_5431();
        }
    }

    @Override
    public void method_7668() {
        var container = bagContainer();
        if (container != null) container.method_5431();
    }

    @Override
    public class_1799 method_7671(int amount) {
        var container = bagContainer();
        // Splitting is left to the container, which removes up to the requested amount from this
        // index.
        return container != null ? container.method_5434(method_34266(), amount) : class_1799.field_8037;
    }

    @Override
    public int method_7675() {
        var container = bagContainer();
        // Without a bag the limit is 0, so the pickup and swap logic in BagClicks places nothing.
        return container != null ? container.method_5444() : 0;
    }
}
