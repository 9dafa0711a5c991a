/*
 * Installs a long-click listener on a view, replacing any listener set on it before.
 */
package androidx.core.app;

import android.view.View;

public class _u6dfu6dfu6e8u6dfu6e4 {
    public static void _ۣ۟ۤۧۧ(Object view, Object listener) {
        ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
    }
}
