/*
 * Registers one JEI GUI container handler, ScoutGuiHandler, for all container screens, and gives
 * JEI scout:jei_plugin as the plugin's identifier.
 */
package pm.c7.scout.client.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.minecraft.class_2960;
import net.minecraft.class_465;

/**
 * Found by JEI through the jei_mod_plugin entrypoint; keeps its overlay out of the bag panels.
 */
public class ScoutJeiPlugin implements IModPlugin {
    @Override
    public class_2960 getPluginUid() {
        return class_2960.method_60655("scout", "jei_plugin");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // every container screen, whatever its menu
        var screens = (Class<class_465<?>>) (Class<?>) class_465.class;
        // The double cast is needed because a class literal cannot carry a type argument. The cast
        // is unchecked, hence the suppression.
        registration.addGuiContainerHandler(screens, new ScoutGuiHandler());
    }
}
