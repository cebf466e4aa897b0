// Stand-in for Minecraft's PlayerModel: body and legs placed as the game places them.
package net.minecraft;

public class class_591 extends class_583<class_10042> {
    public final class_630 field_3391 = new class_630(0, 0, 0);
    public final class_630 field_3397 = new class_630(1.9f, 12, 0);
    public final class_630 field_3392 = new class_630(-1.9f, 12, 0);
}
