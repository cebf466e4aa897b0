// Stand-in for Minecraft's RecipeBookMenu.
package net.minecraft;

public abstract class class_1729 extends class_1703 {
}
