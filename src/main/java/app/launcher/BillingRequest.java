/*
 * Holds four fields: type, productId, version and payload. Each is written by a static setter that
 * also marks one bit of bitField0. The two strings start empty rather than null, so reading them
 * before they are set never yields null.
 */
package app.launcher;

/**
 * The request part of a billing log message: the result code, the product, the app version and
 * an optional payload (see BillingHelper).
 */
public final class BillingRequest extends GeneratedMessageBase {
    private static final BillingRequest DEFAULT_INSTANCE;
    /**
     * Bits 1, 2, 4 and 8 record that type, productId, version and payload have been set. For
     * example, setting only type and version leaves the field at 5.
     */
    private int bitField0;
    private int type;
    private String productId = "";
    private int version;
    private String payload = "";

    static {
        BillingRequest instance = new BillingRequest();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingRequest.class, instance);
    }

    public static BillingRequestBuilder newBuilder() {
        return (BillingRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setType(BillingRequest message, int type) {
        message.type = type;
        message.bitField0 |= 1;
    }

    public static void setProductId(BillingRequest message, String productId) {
        // A null productId throws at getClass before anything is stored. setPayload guards its
        // string the same way.
        productId.getClass();
        message.productId = productId;
        message.bitField0 |= 2;
    }

    public static void setVersion(BillingRequest message, int version) {
        message.version = version;
        message.bitField0 |= 4;
    }

    public static void setPayload(BillingRequest message, String payload) {
        payload.getClass();
        message.payload = payload;
        message.bitField0 |= 8;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The dispatch is the same as in the other messages: dynamicMethod(5) reaches case 4 and
        // returns a BillingRequestBuilder over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingRequest();
            case 4:
                return new BillingRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
