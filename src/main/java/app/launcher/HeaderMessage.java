/*
 * A message type with no fields that answers the base class's numbered requests from one default
 * instance, which is built and registered when the class loads.
 */
package app.launcher;

/**
 * The header field of {@link SettingsMessage2}. The code reads none of its fields.
 */
public final class HeaderMessage extends GeneratedMessageBase {
    private static final HeaderMessage DEFAULT_INSTANCE;

    static {
        HeaderMessage instance = new HeaderMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(HeaderMessage.class, instance);
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The value is shifted down by one. 1 gives (byte) 1, 4 a new message, 5 a MessageWrapper
        // of the default, and 6 the default itself; every other value gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HeaderMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
