package app.launcher;

import java.util.Objects;

/**
 * One row of the pinned-shortcut query (SELECT id, shortcut_id, time_stamp, package_name, user,
 * flags FROM Shortcut WHERE type = 0): the columns the callers keep, in their constructor order.
 */
public final class ShortcutInfo2 implements ComponentEntry {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    public ShortcutInfo2(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutInfo2)) {
            return false;
        }
        ShortcutInfo2 info = (ShortcutInfo2) other;
        return flags == info.flags && timeStamp == info.timeStamp && user == info.user
                && Objects.equals(shortcutId, info.shortcutId) && Objects.equals(packageName, info.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, timeStamp, user, shortcutId, packageName);
    }

    @Override
    public String toString() {
        return "ShortcutInfo2(shortcutId=" + shortcutId + ", packageName=" + packageName + ", user=" + user
                + ", timeStamp=" + timeStamp + ", flags=" + flags + ')';
    }

    /** ComponentEntry: the stored shortcut id, package, user serial and time stamp. */
    @Override
    public String getComponentName() {
        return shortcutId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public long getUserSerial() {
        return user;
    }

    @Override
    public long getState() {
        return timeStamp;
    }
}
