/*
 * Sets the type and version of a BillingRequest through its builder. This builder offers no setter
 * for productId or payload.
 */
package app.launcher;

/**
 * Builder of a {@link BillingRequest}.
 */
public final class BillingRequestBuilder extends MessageWrapper {
    public BillingRequestBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setType(int type) {
        // Each setter calls copyOnWrite first, then calls the static setter on instance cast to
        // BillingRequest.
        copyOnWrite();
        BillingRequest.setType((BillingRequest) this.instance, type);
    }

    public final void setVersion(int version) {
        copyOnWrite();
        BillingRequest.setVersion((BillingRequest) this.instance, version);
    }
}
