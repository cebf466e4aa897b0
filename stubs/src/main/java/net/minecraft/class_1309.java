// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 level) {
        super(level);
    }

    // getProjectile: a plain living entity has none
    public class_1799 method_18808(class_1799 weapon) {
        return class_1799.field_8037;
    }
}
