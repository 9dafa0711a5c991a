/*
 * Two view helpers: one asks a view to schedule a new layout pass, the other wraps platform window
 * insets in the androidx compat type.
 */
package androidx.annotation;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class _u6dfu6dfu6e2u6e6u6e4 {
    public static void _۟ۦۣۧۦ(Object view) {
        ((View) view).requestLayout();
    }

    public static WindowInsetsCompat _۟ۢۨۧ۟(Object insets) {
        return WindowInsetsCompat.toWindowInsetsCompat((WindowInsets) insets);
    }
}
