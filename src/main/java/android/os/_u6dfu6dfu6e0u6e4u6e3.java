package android.os;

public class _u6dfu6dfu6e0u6e4u6e3 {
    /**
     * Guard value: log only when < 0.
     */
    public static int _۟۠۟ۨ۠() {
        return -1;
    }
}
