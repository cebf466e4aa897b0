// Stand-in for Minecraft's NonNullList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    public static <E> class_2371<E> method_10211() {
        return new class_2371<>();
    }

    /**
     * The game's NonNullList rejects null elements, but this one, an ArrayList, accepts them.
     */
    public static <E> class_2371<E> method_10213(int size, E fill) {
        var list = new class_2371<E>();
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }
}
