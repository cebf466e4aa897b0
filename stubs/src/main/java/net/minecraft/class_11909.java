// Stand-in for Minecraft's MouseButtonEvent: where, which button, and whether shift is down.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, int method_74245, boolean method_74239) {
}
