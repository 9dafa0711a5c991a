/*
 * Declares an empty generated message whose one shared default instance is created and registered
 * when the class loads.
 */
package app.launcher;

/**
 * The options field of {@link PrefsMessage}. The code reads none of its fields.
 */
public final class OptionsMessage extends GeneratedMessageBase {
    private static final OptionsMessage DEFAULT_INSTANCE;

    static {
        OptionsMessage instance = new OptionsMessage();
        DEFAULT_INSTANCE = instance;
        // Registering in the static block makes the default exist before any dynamicMethod call
        // returns it.
        registerDefaultInstance(OptionsMessage.class, instance);
    }

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one first, so code 1 gives the byte 1, 4 a new instance, 5 a
        // MessageWrapper around the default, and 6 the default; any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OptionsMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
