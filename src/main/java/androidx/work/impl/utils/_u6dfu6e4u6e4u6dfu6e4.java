package androidx.work.impl.utils;

public class _u6dfu6e4u6e4u6dfu6e4 {
    /**
     * Guard value: > 0 reads titles, < 0 returns null.
     */
    public static int ۦ۟ۢۤ() {
        return 1;
    }
}
