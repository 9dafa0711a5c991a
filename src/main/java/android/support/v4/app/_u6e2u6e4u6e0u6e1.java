/*
 * Holds a single public, mutable static int that starts at zero.
 */
package android.support.v4.app;

public class _u6e2u6e4u6e0u6e1 {
    public static int ۥۣۨۨ = 0;
}
