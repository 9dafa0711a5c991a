/*
 * A one-field message carrying an int type, with one shared default instance that is created and
 * registered with the base class when the class loads and that builders start from.
 */
package app.launcher;

/**
 * The payload of a {@link BillingEvent}: what kind of connection change it reports (121: the
 * service disconnected, 122: the binding died).
 */
public final class PayloadFactory extends GeneratedMessageBase {
    private static final PayloadFactory DEFAULT_INSTANCE;

    static {
        PayloadFactory instance = new PayloadFactory();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PayloadFactory.class, instance);
    }

    public int type;

    public static PayloadFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is shifted by one: method 1 gives the flag value 1, 4 a fresh empty instance,
        // 5 a builder over the default, 6 the default itself; any other value gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadFactory();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
