/*
 * Adapter that adds nothing to BaseAdapter2 beyond passing its host upward.
 */
package app.launcher;

public final class ShortcutAdapter extends BaseAdapter2 {
    public ShortcutAdapter(AdapterHost host) {
        super(host);
    }
}
