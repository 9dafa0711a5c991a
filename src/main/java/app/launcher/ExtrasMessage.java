/*
 * An empty protobuf-lite message whose static block registers one shared default instance.
 * dynamicMethod answers the runtime from that instance.
 */
package app.launcher;

/**
 * The extras field of {@link SettingsMessage2}. The code reads none of its fields.
 */
public final class ExtrasMessage extends GeneratedMessageBase {
    private static final ExtrasMessage DEFAULT_INSTANCE;

    static {
        ExtrasMessage instance = new ExtrasMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExtrasMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After the shift, case 0 answers the byte 1, 3 a fresh instance, 4 a MessageWrapper of
        // the default and 5 the default itself; any other request gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExtrasMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
