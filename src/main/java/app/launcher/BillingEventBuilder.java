/*
 * Edits a BillingEvent through its builder. Each setter calls copyOnWrite before writing a field
 * of instance.
 */
package app.launcher;

/** Builds a {@link BillingEvent}: its type and its payload. */
public final class BillingEventBuilder extends MessageBuilder {
    public BillingEventBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setType(int type) {
        copyOnWrite();
        ((BillingEvent) this.instance).type = type;
    }

    public final void setPayload(PayloadBuilder payload) {
        // The payload stored is whatever payload.build() returns at the time of this call.
        copyOnWrite();
        ((BillingEvent) this.instance).payload = payload.build();
    }
}
