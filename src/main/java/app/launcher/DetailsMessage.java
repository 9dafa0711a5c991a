/*
 * A protobuf-lite message with no fields: one shared default instance is created and registered
 * when the class initializes, and dynamicMethod answers the runtime's requests from it.
 */
package app.launcher;

/**
 * The details field of {@link ConfigMessage3}. The code reads none of its fields.
 */
public final class DetailsMessage extends GeneratedMessageBase {
    private static final DetailsMessage DEFAULT_INSTANCE;

    static {
        DetailsMessage instance = new DetailsMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DetailsMessage.class, instance);
    }

    public static DetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DetailsMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
