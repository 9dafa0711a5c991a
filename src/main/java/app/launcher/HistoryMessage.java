package app.launcher;

/**
 * A message type listed in {@link SettingsMessage2}'s message info. The code reads none of its fields.
 */
public final class HistoryMessage extends GeneratedMessageBase {
    private static final HistoryMessage DEFAULT_INSTANCE;

    static {
        HistoryMessage instance = new HistoryMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(HistoryMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HistoryMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
