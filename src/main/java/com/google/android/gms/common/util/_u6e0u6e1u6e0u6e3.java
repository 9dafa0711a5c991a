/*
 * True while now - time < window: (1000, 500, 1400) is true.
 */
package com.google.android.gms.common.util;

public class _u6e0u6e1u6e0u6e3 {
    public static boolean _ۣۣۡۤ(long time, long window, long now) {
        return now - time < window;
    }
}
