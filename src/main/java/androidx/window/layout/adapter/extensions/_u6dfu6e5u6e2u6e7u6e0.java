package androidx.window.layout.adapter.extensions;

public class _u6dfu6e5u6e2u6e7u6e0 {
    /**
     * Guard value: homeSettings read only when <= 0.
     */
    public static int _ۨۦۡۡ() {
        return -1;
    }
}
