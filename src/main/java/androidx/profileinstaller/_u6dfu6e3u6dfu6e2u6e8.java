/*
 * Attaches an IconSizeManager to the given activity, passing the activity through untyped.
 */
package androidx.profileinstaller;

import app.launcher.IconSizeManager;

public class _u6dfu6e3u6dfu6e2u6e8 {
    public static void _ۧۢۧ(Object manager, Object activity) {
        ((IconSizeManager) manager).attach(activity);
    }
}
