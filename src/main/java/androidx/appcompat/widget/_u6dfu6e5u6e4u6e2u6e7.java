package androidx.appcompat.widget;

public class _u6dfu6e5u6e4u6e2u6e7 {
    /**
     * The flag InviteConfig.constantValue mixes in: ResourceDecoder.extractInsets hands out the
     * layout's insets only while that result is not negative, and its callers read them, so the
     * flag is negative.
     */
    public static int ۦ۟ۥۧ = -1;
}
