/*
 * Reads the home activity's view pools as a plain Object and the theme manager's cached home
 * dark-mode flag.
 */
package androidx.recyclerview.widget;

import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;
import java.util.concurrent.atomic.AtomicBoolean;

public class _u6e3u6dfu6e0u6e3 {
    public static Object _ۢۨۥۤ(Object activity) {
        return ((HomeActivity) activity).viewPools;
    }

    public static AtomicBoolean _۟ۤۧۤۡ(Object themeManager) {
        // Returns the AtomicBoolean itself, so a caller can read or update the shared flag without
        // a lock.
        return ((WallpaperThemeManager) themeManager).getCachedHomeDarkMode();
    }
}
