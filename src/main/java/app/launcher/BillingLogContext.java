package app.launcher;

/**
 * Who sends a billing log entry (the billing library's ClientInfo message); every
 * {@link BillingLogEntry} carries one. logCode tells which kind of call the entries that follow
 * belong to.
 */
public final class BillingLogContext extends GeneratedMessageBase {
    private static final BillingLogContext DEFAULT_INSTANCE;
    private int bitField0;
    private int logCode;

    static {
        BillingLogContext instance = new BillingLogContext();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingLogContext.class, instance);
    }

    public static BillingLogContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BillingLogContextBuilder newBuilder() {
        return (BillingLogContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLogCode(BillingLogContext message, int logCode) {
        message.logCode = logCode;
        message.bitField0 |= 1;
    }

    public int getLogCode() {
        return logCode;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingLogContext();
            case 4:
                return new BillingLogContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
