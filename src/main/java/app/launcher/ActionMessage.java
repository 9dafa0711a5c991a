package app.launcher;

/**
 * A message type listed in {@link SettingsMessage2}'s message info. The code reads none of its fields.
 */
public final class ActionMessage extends GeneratedMessageBase {
    private static final ActionMessage DEFAULT_INSTANCE;

    static {
        ActionMessage instance = new ActionMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ActionMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ActionMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
