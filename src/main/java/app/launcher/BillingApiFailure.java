package app.launcher;

/**
 * A billing API call that failed, as one event of a {@link BillingLogEntry}.
 * It carries no fields of its own here.
 */
public final class BillingApiFailure extends GeneratedMessageBase {
    private static final BillingApiFailure DEFAULT_INSTANCE;

    static {
        BillingApiFailure instance = new BillingApiFailure();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingApiFailure.class, instance);
    }

    public static BillingApiFailure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageWrapper newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingApiFailure();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
