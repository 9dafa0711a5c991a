package app.launcher;

/**
 * LauncherTask kind 25's argument: which stored shortcut to load (its package, shortcut id and
 * user serial, the key of the pinned-shortcut row). Nothing builds it yet.
 */
public final class ShortcutRequest {
    private final String packageName;
    private final String shortcutId;
    private final long userSerial;

    public ShortcutRequest(String packageName, String shortcutId, long userSerial) {
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.userSerial = userSerial;
    }

    public final String packageName() {
        return this.packageName;
    }

    public final String shortcutId() {
        return this.shortcutId;
    }

    public final long userSerial() {
        return this.userSerial;
    }
}
