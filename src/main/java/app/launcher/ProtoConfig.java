/*
 * An empty message type with no fields of its own; its static block creates the one default
 * instance and registers it under the class.
 */
package app.launcher;

/**
 * The config field of {@link ProtoMessage2}. The code reads none of its fields.
 */
public final class ProtoConfig extends GeneratedMessageBase {
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        ProtoConfig instance = new ProtoConfig();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoConfig.class, instance);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one: 1 gives the byte 1, 4 a new instance, 5 a
        // MessageWrapper around the default, 6 the default itself, and any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
