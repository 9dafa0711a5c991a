/*
 * An empty message type that registers its one shared default instance when the class loads, and
 * answers the base class's dynamicMethod requests with a fresh instance, a builder or that
 * default.
 */
package app.launcher;

/**
 * The settings field of {@link ConfigMessage5}. The code reads none of its fields.
 */
public final class Settings extends GeneratedMessageBase {
    private static final Settings DEFAULT_INSTANCE;

    static {
        Settings instance = new Settings();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Settings.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases count from method minus one, so a request of 5 gives a builder over the default
        // instance, and unlisted requests give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Settings();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
