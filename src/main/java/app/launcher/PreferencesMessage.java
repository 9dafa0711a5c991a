/*
 * Holds one shared default instance, registered for its class when the class loads, and answers
 * generic message calls by method number in dynamicMethod.
 */
package app.launcher;

/**
 * The preferences field of {@link SettingsMessage2}. The code reads none of its fields.
 */
public final class PreferencesMessage extends GeneratedMessageBase {
    private static final PreferencesMessage DEFAULT_INSTANCE;

    static {
        PreferencesMessage instance = new PreferencesMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PreferencesMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch uses method minus one: 1 yields the byte 1, 4 a new instance, 5 a wrapper of
        // the default, 6 the default itself, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PreferencesMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
