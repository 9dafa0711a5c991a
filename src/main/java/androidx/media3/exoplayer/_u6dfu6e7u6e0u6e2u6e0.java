/*
 * Holds one public, mutable static int that starts at zero.
 */
package androidx.media3.exoplayer;

public class _u6dfu6e7u6e0u6e2u6e0 {
    public static int _ۨۦ۟ۦ = 0;
}
