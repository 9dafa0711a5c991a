/*
 * Message class with two string fields, label and detail, both starting empty; its single
 * DEFAULT_INSTANCE is registered with GeneratedMessageBase when the class loads.
 */
package app.launcher;

public final class TextPairMessage extends GeneratedMessageBase {
    private static final TextPairMessage DEFAULT_INSTANCE = new TextPairMessage();
    private int bitField;
    private String labelText = "";
    private String detailText = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(TextPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the MessageInfo2 descriptor, 4 a new
        // instance, 5 a MessageWrapper and 6 the default instance; any other code reaches throw
        // null, which raises a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new TextPairMessage();
            }
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new MessageWrapper(DEFAULT_INSTANCE);
        }
        Object[] objArr = new Object[]{
                "",
                "",
                ""
        };
        TextPairMessage textPairMessage = DEFAULT_INSTANCE;
        return new MessageInfo2(textPairMessage, "", objArr);
    }
}
