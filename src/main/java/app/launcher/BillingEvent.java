package app.launcher;

/**
 * A billing client event of the billing stand-in: its type and payload, logged through the
 * client's event logger (JobHandle kind 29) as one event of a {@link BillingLogEntry}.
 */
public final class BillingEvent extends GeneratedMessageBase {
    private static final BillingEvent DEFAULT_INSTANCE;

    static {
        BillingEvent instance = new BillingEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingEvent.class, instance);
    }

    /** What happened (6: the service connection changed). */
    public int type;
    /** What the event is about, a {@link PayloadFactory}. */
    public MessageBase payload;

    public static BillingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BillingEventBuilder newBuilder() {
        return (BillingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingEvent();
            case 4:
                return new BillingEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
