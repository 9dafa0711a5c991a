package androidx.media3.exoplayer.upstream;

public class _u6dfu6e1u6e8u6e5u6e1 {
    /**
     * Guard value: data returned only when >= 0.
     */
    public static int _ۢۢۤۧ() {
        return 1;
    }
}
