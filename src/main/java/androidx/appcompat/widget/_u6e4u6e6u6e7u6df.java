package androidx.appcompat.widget;

public class _u6e4u6e6u6e7u6df {
    /**
     * Guard value: setData only when <= 0.
     */
    public static int _ۣۤۧۤ() {
        return -1;
    }
}
