/*
 * An empty protobuf-lite style message: its one default instance is built and registered when the
 * class loads, and dynamicMethod answers numbered requests with it or with new objects.
 */
package app.launcher;

/**
 * The metadata field of {@link PrefsMessage}. The code reads none of its fields.
 */
public final class MetadataMessage extends GeneratedMessageBase {
    private static final MetadataMessage DEFAULT_INSTANCE;

    static {
        MetadataMessage instance = new MetadataMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MetadataMessage.class, instance);
    }

    public static MetadataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method minus one, so method 1 gives the byte 1, 4 a new instance, 5 a
        // wrapper over the default, 6 the default itself, and any other null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MetadataMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
