/*
 * Bag item that is also its own trinket and is registered with the trinkets API in its
 * constructor. Using it tries to equip it into a trinket slot, and equipped copies tick their
 * contents.
 */
package pm.c7.scout.fabric.item;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import pm.c7.scout.item.BagItem;
import pm.c7.scout.item.BagType;

public class FabricBagItem extends BagItem implements Trinket {
    public FabricBagItem(class_1792.class_1793 properties, int slotCount, BagType type) {
        super(properties, slotCount, type);
        TrinketsApi.registerTrinket(this, this);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // If equipping the held stack fails, the item falls back to BagItem's normal use.
        if (TrinketItem.equipItem(player, player.method_5998(hand))) {
            return class_1269.field_5812;
        }

        return super.method_7836(level, player, hand);
    }

    @Override
    public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Only players may equip it, and canBeEquipped is run on the stack already in the target
        // slot, not on the stack passed in.
        return entity instanceof class_1657 player && canBeEquipped(player, slot.inventory().method_5438(slot.index()));
    }

    @Override
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
        tickContents(stack, entity);
    }
}
