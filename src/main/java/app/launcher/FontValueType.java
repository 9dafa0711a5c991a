package app.launcher;

/**
 * The third payload kind of a {@link FontMessage}'s oneof, after FontSettings and FontFileData.
 * The code sets and reads none of its fields.
 */
public final class FontValueType extends GeneratedMessageBase {
    private static final FontValueType DEFAULT_INSTANCE;

    static {
        FontValueType instance = new FontValueType();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FontValueType.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FontValueType();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
