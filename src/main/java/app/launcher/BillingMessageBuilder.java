package app.launcher;

/**
 * Builder of a {@link BillingMessage}.
 */
public final class BillingMessageBuilder extends MessageWrapper {
    public BillingMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    /** Sets the request to what the given builder has built so far. */
    public final void setRequest(BillingRequestBuilder requestBuilder) {
        copyOnWrite();
        BillingMessage.setRequest((BillingMessage) this.instance, (BillingRequest) requestBuilder.build());
    }

    public final void setVersion(int version) {
        copyOnWrite();
        BillingMessage.setVersion((BillingMessage) this.instance, version);
    }
}
