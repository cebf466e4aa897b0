// Stand-in for Minecraft's ItemDisplayContext: FIXED.
package net.minecraft;

public enum class_811 {
    /**
     * Only one constant, unlike Minecraft's ItemDisplayContext, which has several.
     */
    field_4319
}
