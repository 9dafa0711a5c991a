/*
 * Message type with no fields of its own; the base class answers its reflective calls through
 * dynamicMethod and the default registered below.
 */
package app.launcher;

/**
 * Element of {@link SettingsMessage2}'s items field. The code reads none of its fields.
 */
public final class ItemMessage extends GeneratedMessageBase {
    private static final ItemMessage DEFAULT_INSTANCE;

    static {
        ItemMessage instance = new ItemMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ItemMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1. Number 1 returns the byte 1, 4 a new instance, 5 a
        // MessageWrapper around the default, 6 the default, and any other null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ItemMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
