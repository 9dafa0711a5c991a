/*
 * Declares a Drawer subclass that only passes its JSON settings to the base.
 */
package app.launcher;

public final class WrapperAdapter extends Drawer {
    public WrapperAdapter(JsonSettings jsonSettings) {
        super(jsonSettings);
    }
}
