/*
 * Message type with no declared fields whose reflective needs are served through dynamicMethod,
 * and whose single default instance is registered when the class loads.
 */
package app.launcher;

public final class ProtoMessageLite extends MessageBase {
    private static final ProtoMessageLite defaultInstance = new ProtoMessageLite();
    private int bitField;
    private boolean initialized;
    private boolean memoized;

    static {
        MessageBase.registerDefaultInstance(ProtoMessageLite.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request code is 1-based: for example 4 gives ordinal 3 and a new empty message, 6
        // gives the shared default, and 2 or any unlisted code gives null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new DefaultInstanceWrapper(defaultInstance);
                }
                return new ProtoMessageLite();
            }
            return new MessageInfo2(defaultInstance, "", new Object[]{"", "", ""});
        }
        // Code 1 yields the byte 1.
        return (byte) 1;
    }
}
