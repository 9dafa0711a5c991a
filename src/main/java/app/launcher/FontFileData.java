/*
 * A message with no fields the code reads, used only through the generated-message dynamicMethod
 * protocol. Its default instance is registered once, when the class loads.
 */
package app.launcher;

/**
 * The font-file payload of a {@link FontMessage}. The code reads none of its fields.
 */
public final class FontFileData extends GeneratedMessageBase {
    private static final FontFileData DEFAULT_INSTANCE;

    static {
        FontFileData instance = new FontFileData();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(FontFileData.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are shifted by one: 1 answers the initialized byte, 4 a new instance, 5 a
        // builder over the default instance, 6 the default itself, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FontFileData();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
