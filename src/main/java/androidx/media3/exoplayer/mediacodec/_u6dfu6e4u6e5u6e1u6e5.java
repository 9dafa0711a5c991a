package androidx.media3.exoplayer.mediacodec;

import app.launcher.Insets2;

public class _u6dfu6e4u6e5u6e1u6e5 {
    public static int _۟ۤۨ۠۠ = 0;

    public static int ۦ۟۠ۡ(Object insets) {
        return ((Insets2) insets).left;
    }

    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _ۣ۠ۤۧ() {
        return 0;
    }
}
