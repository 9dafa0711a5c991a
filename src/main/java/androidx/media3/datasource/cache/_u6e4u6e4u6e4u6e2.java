/*
 * Holds one public, mutable static int that starts at zero.
 */
package androidx.media3.datasource.cache;

public class _u6e4u6e4u6e4u6e2 {
    public static int _۠ۥ۟۠ = 0;
}
