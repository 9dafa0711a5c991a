/*
 * Holds one shared empty BillingClientEvent, created and registered with registerDefaultInstance
 * in the static initializer. getDefaultInstance returns that instance, newBuilder starts a builder
 * from it, and dynamicMethod answers with byte 1, a new empty event, a builder or the default
 * instance, depending on the number it is given.
 */
package app.launcher;

/**
 * A billing client event, as one event of a {@link BillingLogEntry}.
 * It carries no fields of its own here.
 */
public final class BillingClientEvent extends GeneratedMessageBase {
    private static final BillingClientEvent DEFAULT_INSTANCE;

    static {
        BillingClientEvent instance = new BillingClientEvent();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(BillingClientEvent.class, instance);
    }

    public static BillingClientEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageWrapper newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on method minus one, so dynamicMethod(5) lands on case 4 and returns a
        // builder over the default instance. Numbers without a case, such as 2 or 3, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new BillingClientEvent();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
