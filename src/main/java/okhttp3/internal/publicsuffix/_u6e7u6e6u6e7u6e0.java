/*
 * Asks a View to schedule a new layout pass.
 */
package okhttp3.internal.publicsuffix;

import android.view.View;

public class _u6e7u6e6u6e7u6e0 {
    public static void _۟ۤۢ۟ۡ(Object grid) {
        ((View) grid).requestLayout();
    }
}
