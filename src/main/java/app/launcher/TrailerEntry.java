package app.launcher;

/**
 * A message type listed in {@link PurchaseOptionsMessage}'s message info. The code reads none of its fields.
 */
public final class TrailerEntry extends GeneratedMessageBase {
    private static final TrailerEntry DEFAULT_INSTANCE;

    static {
        TrailerEntry instance = new TrailerEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TrailerEntry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TrailerEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
