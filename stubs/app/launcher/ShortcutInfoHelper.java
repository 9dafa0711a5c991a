// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1_1, copied into the app under app.launcher): hands a LauncherApps shortcut to the bridge's callers.
package app.launcher;

import android.content.pm.ShortcutInfo;

/** Converts the shortcut LauncherApps found for a Sesame deep link into what getShortcutInfo returns. */
public final class ShortcutInfoHelper {

    private ShortcutInfoHelper() {
    }

    /** LauncherApps already gives a full ShortcutInfo of the current user, so it is handed on as found. */
    public static ShortcutInfo convert(ShortcutInfo shortcut) {
        return shortcut;
    }
}
