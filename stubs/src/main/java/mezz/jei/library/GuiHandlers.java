// Stand-in for JEI's own side: the plugins' gui handlers, asked for a screen's extra areas.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.minecraft.class_465;
import net.minecraft.class_768;

public class GuiHandlers implements IGuiHandlerRegistration {
    public static final GuiHandlers INSTANCE = new GuiHandlers();
    private final Map<Class<?>, IGuiContainerHandler<?>> handlers = new LinkedHashMap<>();

    @Override
    public <T extends class_465<?>> void addGuiContainerHandler(Class<? extends T> guiClass, IGuiContainerHandler<T> guiHandler) {
        handlers.put(guiClass, guiHandler);
    }

    @SuppressWarnings("unchecked")
    public List<class_768> getGuiExtraAreas(class_465<?> screen) {
        var areas = new ArrayList<class_768>();
        handlers.forEach((type, handler) -> {
            if (type.isInstance(screen)) areas.addAll(((IGuiContainerHandler<class_465<?>>) handler).getGuiExtraAreas(screen));
        });
        return areas;
    }
}
