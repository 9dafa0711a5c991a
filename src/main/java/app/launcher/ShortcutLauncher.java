package app.launcher;

/**
 * The shortcut launching component as the DI container builds it (ComponentFactory3 case 28),
 * with what it is given. No member of it is called by present code.
 */
public final class ShortcutLauncher implements ShortcutLauncherKey {
    public final Launcher launcher;
    public final Formatter formatter;
    public final ReservedMarker marker;

    public ShortcutLauncher(Launcher launcher, Formatter formatter, ReservedMarker marker) {
        this.launcher = launcher;
        this.formatter = formatter;
        this.marker = marker;
    }
}
