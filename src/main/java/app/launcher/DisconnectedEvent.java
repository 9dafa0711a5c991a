/*
 * Holds one shared default instance of an empty message. The base class registers it once when the
 * class loads. newBuilder and getDefaultInstance both start from that instance, and dynamicMethod
 * answers the base class's numbered requests.
 */
package app.launcher;

/**
 * The billing service disconnected, as one event of a {@link BillingLogEntry}.
 * It carries no fields of its own here.
 */
public final class DisconnectedEvent extends GeneratedMessageBase {
    private static final DisconnectedEvent DEFAULT_INSTANCE;

    static {
        DisconnectedEvent instance = new DisconnectedEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DisconnectedEvent.class, instance);
    }

    public static DisconnectedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageWrapper newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one before matching. Method 4 yields a new event, 5 a builder
        // over the default, 6 the default itself, and 1 the byte 1; others yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DisconnectedEvent();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
