/*
 * Each bag item is given one of these kinds in FabricScoutItems, along with its slot count.
 */
package pm.c7.scout.item;

/**
 * The kinds of bag: a satchel is worn on the chest, pouches on the legs.
 */
public enum BagType {
    SATCHEL,
    POUCH
}
