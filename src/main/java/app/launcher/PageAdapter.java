/*
 * Immutable pair that keeps a LauncherPayload and a ShortcutIconFactory together, exposed as first
 * and second.
 */
package app.launcher;

public final class PageAdapter {
    public final LauncherPayload first;
    public final ShortcutIconFactory second;

    public PageAdapter(LauncherPayload pageLoader, ShortcutIconFactory dragLayer) {
        this.first = pageLoader;
        this.second = dragLayer;
    }
}
