/*
 * Protocol-buffer style message holding a text field and a list of items. Its default instance is
 * registered with GeneratedMessageBase when the class loads. dynamicMethod is the single entry
 * point through which that base obtains schema info, new instances, a wrapper and the default.
 */
package app.launcher;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int bitField0;
    private String text_ = "";
    private RandomList items_ = EmptyList.EMPTY_LIST;

    static {
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public final List getItems() {
        return this.items_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are 1-based after the subtraction: 1 gives byte 1, 3 the MessageInfo2 schema, 4 a
        // fresh instance, 5 a MessageWrapper around the default, and 6 the default itself. Code 2
        // and all other values reach the default branch, where throw null raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", SettingsMessage.class};
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(itemListMessage, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getText() {
        return this.text_;
    }
}
