// Stand-in for Minecraft's MutableComponent: a literal text, or a translation key with its
// arguments, and the styles given to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    public final String text;
    public final Object[] args;
    public final List<class_124> styles = new ArrayList<>();

    class_5250(String text, Object... args) {
        this.text = text;
        this.args = args;
    }

    public class_5250 method_27692(class_124 style) {
        styles.add(style);
        return this;
    }
}
