package app.launcher;

/**
 * A billing API call that succeeded, as one event of a {@link BillingLogEntry}.
 * It carries no fields of its own here.
 */
public final class BillingApiSuccess extends GeneratedMessageBase {
    private static final BillingApiSuccess DEFAULT_INSTANCE;

    static {
        BillingApiSuccess instance = new BillingApiSuccess();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingApiSuccess.class, instance);
    }

    public static BillingApiSuccess getDefaultInstance() {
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
                return new BillingApiSuccess();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
