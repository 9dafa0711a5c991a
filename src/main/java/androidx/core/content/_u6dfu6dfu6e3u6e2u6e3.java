package androidx.core.content;

import android.os.SystemClock;

public class _u6dfu6dfu6e3u6e2u6e3 {
    public static long ۥۧۤۤ() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Guard value: homeOffset read only when < 0.
     */
    public static int _ۣۣۤ۠() {
        return -1;
    }
}
