/*
 * Holds one public, mutable static int that starts at zero.
 */
package androidx.constraintlayout.helper.widget;

public class _u6e8u6e4u6e4 {
    public static int _ۧۦۡۧ = 0;
}
