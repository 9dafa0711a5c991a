/*
 * Pairs a BillingRequest with a version number. The default instance is made and registered once
 * in the static initializer. Each static setter stores its field and records in bitField0 that the
 * field was set.
 */
package app.launcher;

/**
 * A billing log message: a {@link BillingRequest} and the version it was logged under (see
 * BillingHelper).
 */
public final class BillingMessage extends GeneratedMessageBase {
    private static final BillingMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 once a request is stored and 2 once a version is stored, so after both
     * setters run the field is 3.
     */
    private int bitField0;
    private BillingRequest request;
    private int version;

    static {
        BillingMessage instance = new BillingMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingMessage.class, instance);
    }

    public static BillingMessageBuilder newBuilder() {
        return (BillingMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRequest(BillingMessage message, BillingRequest request) {
        // A null request throws NullPointerException here, before the message changes.
        request.getClass();
        message.request = request;
        message.bitField0 |= 1;
    }

    public static void setVersion(BillingMessage message, int version) {
        message.version = version;
        message.bitField0 |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method minus one. Method 1 gives byte 1, method 4 a new empty message,
        // method 5 a builder over the default instance and method 6 the default instance. Any
        // other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingMessage();
            case 4:
                return new BillingMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
