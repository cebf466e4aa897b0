// Stand-in for Minecraft's AbstractContainerScreen: its slots drawn, hovered and clicked.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    // the last click was a double click
    private boolean field_2783;
    // what the last shift-click moved
    private class_1799 field_2791 = class_1799.field_8037;

    public class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        method_2389(guiGraphics, delta, mouseX, mouseY);
        method_64508(guiGraphics, mouseX, mouseY);
    }

    protected void method_2389(class_332 guiGraphics, float delta, int mouseX, int mouseY) {
    }

    protected void method_64508(class_332 guiGraphics, int mouseX, int mouseY) {
        for (var slot : field_2797.field_7761) {
            if (slot.method_7682()) method_2385(guiGraphics, slot, mouseX, mouseY);
        }
    }

    protected void method_2385(class_332 guiGraphics, class_1735 slot, int mouseX, int mouseY) {
        guiGraphics.method_51428(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872, slot.field_7874);
    }

    private class_1735 method_64240(double mouseX, double mouseY) {
        for (var slot : field_2797.field_7761) {
            if (slot.method_7682() && method_2387(slot, mouseX, mouseY)) return slot;
        }
        return null;
    }

    private boolean method_2387(class_1735 slot, double mouseX, double mouseY) {
        double x = mouseX - field_2776;
        double y = mouseY - field_2800;
        return x >= slot.field_7873 - 1 && x < slot.field_7873 + 17 && y >= slot.field_7872 - 1 && y < slot.field_7872 + 17;
    }

    protected boolean method_2381(double mouseX, double mouseY, int left, int top) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    // mouseClicked: a click on the hovered slot (a quick move with shift), or -999 outside the screen
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        // In the game, a press while carrying a stack starts a drag, and the click is sent on
        // release. Here every press goes straight to the menu as a single PICKUP or QUICK_MOVE
        // click, so no drag ever starts.
        var slot = method_64240(event.comp_4798(), event.comp_4799());
        field_2783 = doubleClick;
        int slotId = method_2381(event.comp_4798(), event.comp_4799(), field_2776, field_2800) ? -999 : slot != null ? slot.field_7874 : -1;
        if (slotId == -1) return false;
        if (event.method_74239() && slot != null) field_2791 = slot.method_7677().method_7972();
        method_2383(slot, slotId, event.method_74245(), event.method_74239() ? class_1713.field_7794 : class_1713.field_7790);
        return true;
    }

    public boolean method_25406(class_11909 event) {
        field_2783 = false;
        return true;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 clickType) {
        field_2797.method_7593(slotId, button, clickType, field_22787.field_1724);
    }
}
