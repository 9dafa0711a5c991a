/*
 * Sets the logCode of a BillingLogContext through its builder.
 */
package app.launcher;

/**
 * Builder of a {@link BillingLogContext}.
 */
public final class BillingLogContextBuilder extends MessageWrapper {
    public BillingLogContextBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setLogCode(int logCode) {
        // copyOnWrite runs first. The static setter then stores the code and sets the low bit of
        // bitField0.
        copyOnWrite();
        BillingLogContext.setLogCode((BillingLogContext) this.instance, logCode);
    }
}
