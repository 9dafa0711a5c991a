/*
 * Holds two int settings; each static setter stores its value and marks it present in bitField0
 * (bit 1 scaleType, bit 2 mode), and dynamicMethod hands the base class instances and builders.
 */
package app.launcher;

/**
 * The message an {@link IconModeDelegate} builder edits: an icon's scale type and mode.
 */
public final class IconModeHelper extends GeneratedMessageBase {
    private static final IconModeHelper DEFAULT_INSTANCE;
    private int bitField0;
    private int scaleType;
    private int mode;

    static {
        IconModeHelper instance = new IconModeHelper();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(IconModeHelper.class, instance);
    }

    public static void applyScaleType(IconModeHelper message, int scaleType) {
        message.scaleType = scaleType;
        message.bitField0 |= 1;
    }

    public static void applyMode(IconModeHelper message, int mode) {
        message.mode = mode;
        message.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: request 1 gives byte 1, 4 a new message, 5 a builder on the default
        // instance, 6 the default; others null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new IconModeHelper();
            case 4:
                return new IconModeDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
