// Stand-in for Minecraft's ItemModelResolver: fills an item render state with a stack.
package net.minecraft;

public class class_10442 {
    public void method_65598(class_10444 state, class_1799 stack, class_811 context, class_1937 level, class_1309 owner, int seed) {
        // Only stores the stack; the game resolves the item's model for the display context into
        // the state.
        state.stack = stack;
    }
}
