/*
 * One default instance is made and registered at class load, and dynamicMethod answers the message
 * runtime's requests from it.
 */
package app.launcher;

/**
 * Element of one of {@link ConfigMessage}'s repeated fields. The code reads none of its fields.
 */
public final class ChannelEntry extends GeneratedMessageBase {
    private static final ChannelEntry DEFAULT_INSTANCE;

    static {
        ChannelEntry instance = new ChannelEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ChannelEntry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers map to cases after the shift: 1 gives byte 1, 4 a new instance, 5 a
        // builder over the default, 6 the default; others null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ChannelEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
