package app.launcher;

/**
 * A message type listed in {@link PurchaseOptionsMessage}'s message info. The code reads none of its fields.
 */
public final class ExtraEntry extends GeneratedMessageBase {
    private static final ExtraEntry DEFAULT_INSTANCE;

    static {
        ExtraEntry instance = new ExtraEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ExtraEntry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExtraEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
