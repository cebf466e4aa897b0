/*
 * A Mixin accessor applied to class_465 that exposes its menu, leftPos and topPos fields, so any
 * class_465 can be cast to it, as BagScreens.isAllowed does.
 */
package pm.c7.scout.mixin.client;

import net.minecraft.class_1703;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor<T extends class_1703> {
    @Accessor("menu")
    T getMenu();

    @Accessor("leftPos")
    int getLeftPos();

    @Accessor("topPos")
    int getTopPos();
}
