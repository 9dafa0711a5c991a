package app.launcher;

import java.util.Objects;

/**
 * Identifies one shortcut across the stored table and the system's list: the user's serial, the
 * package and the shortcut id. Two keys are equal when all three are.
 */
public final class ShortcutKey {
    public final long userSerial;
    public final String packageName;
    public final String shortcutId;

    public ShortcutKey(long userSerial, String packageName, String shortcutId) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey key = (ShortcutKey) other;
        return userSerial == key.userSerial && Objects.equals(packageName, key.packageName)
                && Objects.equals(shortcutId, key.shortcutId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSerial, packageName, shortcutId);
    }

    @Override
    public String toString() {
        return "ShortcutKey(userSerial=" + userSerial + ", packageName=" + packageName + ", shortcutId=" + shortcutId + ')';
    }
}
