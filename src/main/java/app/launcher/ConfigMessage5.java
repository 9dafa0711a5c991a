/*
 * A message with a single settings field whose presence is tracked in bit 0 of presenceFlags. One
 * default instance is built in the static initializer and registered with the base class. Builders
 * and new instances are handed out through dynamicMethod.
 */
package app.launcher;

public final class ConfigMessage5 extends MessageBase {

    private static final ConfigMessage5 DEFAULT_INSTANCE;

    private Settings settings;

    private int presenceFlags;

    /**
     * Returns a builder created from the default instance, cast to SettingsBuilder.
     */
    public static SettingsBuilder getDefaultInstance() {
        return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(ConfigMessage5 message, Settings value) {
        message.settings = value;
        // Setting bit 0 marks settings as present; the bit is never cleared here.
        message.presenceFlags |= 0b1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one, so 1 selects case 0 and 6 selects case 5. Any value
        // outside 1 to 6, for example 7 or 0, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = { "", "" };
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The instance must be assigned before it is registered, because dynamicMethod's cases 2,
        // 4 and 5 read DEFAULT_INSTANCE.
        ConfigMessage5 message = new ConfigMessage5();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ConfigMessage5.class, message);
    }
}
