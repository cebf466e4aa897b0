// Stand-in for Minecraft's Items: the few game items used here.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", class_1792::new);
    public static final class_1792 field_8107 = register("arrow", class_1792::new);
    public static final class_1811 field_8102 = register("bow", p -> new class_1811(p.method_7889(1)));
    /**
     * The game's shulker box item also carries a default container component; none is set here.
     */
    public static final class_1747 field_8545 = register("shulker_box", p -> new class_1747(new class_2480(), p.method_7889(1)));
    public static final class_1747 field_20391 = register("stone", p -> new class_1747(new class_2248(), p));

    private static <T extends class_1792> T register(String name, Function<class_1792.class_1793, T> factory) {
        var key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(), factory.apply(new class_1792.class_1793().method_63686(key)));
    }
}
