package androidx.work.impl.foreground;

import android.content.res.Configuration;

public class _u6e3u6e8u6dfu6e2 {
    public static int _ۣۡۤ۟(Object configuration) {
        return ((Configuration) configuration).getLayoutDirection();
    }

    /**
     * Guard value: decode and widget read only when < 0.
     */
    public static int _۟۠ۨۥ() {
        return -1;
    }
}
