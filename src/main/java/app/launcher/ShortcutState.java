package app.launcher;

/**
 * What the shortcut picker reads from its shared store (a container singleton held by
 * PinnedShortcutManager as prefsStore): the launcher-apps listener, the badged icon loader and the
 * launcher payload.
 */
public final class ShortcutState {
    public final Listener2 listener;
    public final BadgedIconLoader iconLoader;
    public final LauncherPayload payload;

    public ShortcutState(Listener2 listener, BadgedIconLoader iconLoader, LauncherPayload payload) {
        this.listener = listener;
        this.iconLoader = iconLoader;
        this.payload = payload;
    }
}
