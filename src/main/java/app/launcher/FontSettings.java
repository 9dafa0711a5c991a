/*
 * A message with one optional font type field, whose presence is tracked by a bit flag. A shared
 * default instance is created and registered with MessageBase when the class loads, and builders
 * start from it. dispatchMethod answers numbered requests for this message.
 */
package app.launcher;

public final class FontSettings extends MessageBase {
    private static final FontSettings DEFAULT_INSTANCE;

    private int bitField;
    private int fontType;

    static {
        FontSettings settings = new FontSettings();
        DEFAULT_INSTANCE = settings;
        MessageBase.registerDefaultInstance(FontSettings.class, settings);
    }

    public static FontSettingsBuilder newBuilder() {
        return (FontSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFontType(FontSettings message, int fontType) {
        // The font type is stored minus one, so passing 3 stores 2. Bit 1 of bitField marks the
        // field as set.
        message.fontType = fontType - 1;
        message.bitField |= 1;
    }

    @Override
    public final Object dispatchMethod(int methodId) {
        // methodId is 1-based, so ids 1 to 6 reach cases 0 to 5, and any other id returns null.
        switch (methodId - 1) {
            case 0:
                // Request 1 is answered with the byte value 1.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] schemaArgs = {"", "", FontFieldTag.VERIFIER};
                return new MessageInfo2(DEFAULT_INSTANCE, "", schemaArgs);
            case 3:
                return new FontSettings();
            case 4:
                return new FontSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
