package app.launcher;

import android.content.pm.ShortcutInfo;

/**
 * A shortcut as the system reports it, with the serial number of the user it belongs to, so it
 * can be matched with the shortcut rows stored per user, package and id.
 */
public final class ShortcutInfoWrapper {
    // The same bit values the platform's ShortcutInfo uses for these states.
    public static final int FLAG_DYNAMIC = 1;
    public static final int FLAG_PINNED = 2;
    public static final int FLAG_MANIFEST = 32;
    public static final int FLAG_DISABLED = 64;

    public final ShortcutInfo info;
    public final long userSerial;

    public ShortcutInfoWrapper(ShortcutInfo info, long userSerial) {
        this.info = info;
        this.userSerial = userSerial;
    }

    public final String getId() {
        return this.info.getId();
    }

    public final String getPackage() {
        return this.info.getPackage();
    }

    public final long getUserSerial() {
        return this.userSerial;
    }

    public final String getShortLabel() {
        CharSequence label = this.info.getShortLabel();
        return label == null ? null : label.toString();
    }

    public final CharSequence getLongLabel() {
        return this.info.getLongLabel();
    }

    public final int getRank() {
        return this.info.getRank();
    }

    /** Which of dynamic, pinned, declared in the manifest and disabled the shortcut is. */
    public final int getFlags() {
        int flags = 0;
        if (this.info.isDynamic()) {
            flags |= FLAG_DYNAMIC;
        }
        if (this.info.isPinned()) {
            flags |= FLAG_PINNED;
        }
        if (this.info.isDeclaredInManifest()) {
            flags |= FLAG_MANIFEST;
        }
        if (!this.info.isEnabled()) {
            flags |= FLAG_DISABLED;
        }
        return flags;
    }
}
