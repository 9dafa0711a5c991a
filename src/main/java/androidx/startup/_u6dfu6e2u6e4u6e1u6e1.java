package androidx.startup;

public class _u6dfu6e2u6e4u6e1u6e1 {
    /**
     * Guard value: job read only when >= 0.
     */
    public static int _۟۠ۨۦۣ() {
        return 1;
    }
}
