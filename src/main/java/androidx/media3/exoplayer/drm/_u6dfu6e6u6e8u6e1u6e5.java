/*
 * Holds one public, mutable static int that starts at zero.
 */
package androidx.media3.exoplayer.drm;

public class _u6dfu6e6u6e8u6e1u6e5 {
    public static int _ۣ۟ۢۡۦ = 0;
}
