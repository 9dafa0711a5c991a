/*
 * Boxes an int through Integer.valueOf, which reuses cached instances for small values, and reads
 * a DisplayMetrics density scale factor.
 */
package androidx.core.net;

import android.util.DisplayMetrics;

public class _u6e4u6e1u6e2u6e8 {
    public static Integer _ۣ۟ۤ۟۟(int value) {
        return Integer.valueOf(value);
    }

    public static float _ۤۨۥۦ(Object metrics) {
        return ((DisplayMetrics) metrics).density;
    }
}
