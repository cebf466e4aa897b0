// Stand-in for Minecraft's Abilities.
package net.minecraft;

public class class_1656 {
    // instabuild: creative mode
    public boolean field_7477;
}
