/*
 * Holds one public, mutable static int that starts at zero.
 */
package androidx.lifecycle;

public class _u6e1u6e5u6e1u6e5 {
    public static int _ۣ۟ۧۢۤ = 0;
}
