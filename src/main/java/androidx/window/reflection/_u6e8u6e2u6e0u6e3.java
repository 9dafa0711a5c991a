package androidx.window.reflection;

public class _u6e8u6e2u6e0u6e3 {
    /**
     * Guard value: third read only when <= 0.
     */
    public static int _ۣۧۡۦ() {
        return -1;
    }
}
