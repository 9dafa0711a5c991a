/*
 * Drawer subclass that adds nothing and only passes its JsonSettings to Drawer.
 */
package app.launcher;

public final class ForwardingWrapper extends Drawer {
    public ForwardingWrapper(JsonSettings jsonSettings) {
        super(jsonSettings);
    }
}
