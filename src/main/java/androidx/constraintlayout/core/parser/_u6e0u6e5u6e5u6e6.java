package androidx.constraintlayout.core.parser;

public class _u6e0u6e5u6e5u6e6 {
    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _۠۠ۡۢ() {
        return 0;
    }
}
