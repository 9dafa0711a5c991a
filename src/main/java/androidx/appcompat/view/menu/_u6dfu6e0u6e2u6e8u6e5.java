package androidx.appcompat.view.menu;

public class _u6dfu6e0u6e2u6e8u6e5 {
    /**
     * Guard value: hashCode only when <= 0.
     */
    public static int _۟ۧۡ۟() {
        return -1;
    }
}
