// Stand-in for Minecraft's TooltipComponent: data for a tooltip's image.
package net.minecraft;

public interface class_5632 {
}
