/*
 * Sets the log context of a BillingLogEntry through its builder.
 */
package app.launcher;

/**
 * Builder of a {@link BillingLogEntry}.
 */
public final class BillingLogEntryBuilder extends MessageWrapper {
    public BillingLogEntryBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setLogContext(BillingLogContext logContext) {
        copyOnWrite();
        // The static setter throws on a null context at getClass before storing anything. It then
        // sets the low bit of bitField0.
        BillingLogEntry.setLogContext((BillingLogEntry) this.instance, logContext);
    }
}
