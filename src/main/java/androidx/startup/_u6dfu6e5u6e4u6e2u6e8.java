package androidx.startup;

public class _u6dfu6e5u6e4u6e2u6e8 {
    /**
     * The flag MiscUtils.computeFlag mixes in: ViewXorCodec looks views up only while that result
     * is negative, and every caller expects its view, so the flag is negative.
     */
    public static int _ۣۣ۟۟ۦ = -1;
}
