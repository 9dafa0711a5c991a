package app.launcher;

/**
 * The billing service's binding died, as one event of a {@link BillingLogEntry}.
 * It carries no fields of its own here.
 */
public final class BindingDiedEvent extends GeneratedMessageBase {
    private static final BindingDiedEvent DEFAULT_INSTANCE;

    static {
        BindingDiedEvent instance = new BindingDiedEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BindingDiedEvent.class, instance);
    }

    public static BindingDiedEvent getDefaultInstance() {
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
                return new BindingDiedEvent();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
