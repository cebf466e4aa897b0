// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    /**
     * Title ignored; the game's Screen stores it.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }
}
