// Stand-in for Minecraft's Minecraft (the client).
package net.minecraft;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    public class_746 field_1724;
    private final class_10442 itemModelResolver = new class_10442();

    public static class_310 method_1551() {
        return field_1700;
    }

    public class_10442 method_65386() {
        return itemModelResolver;
    }
}
