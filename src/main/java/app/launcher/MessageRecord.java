/*
 * Defines a message type with a bit field, one nested message and two string fields. It registers
 * a shared default instance and serves factory requests by a numeric id.
 */
package app.launcher;

public final class MessageRecord extends GeneratedMessageBase {
    private static final MessageRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private MessageBase detail_;
    private String title_ = "";
    private String subtitle_ = "";

    public MessageRecord() {
    }

    static {
        MessageRecord messageRecord = new MessageRecord();
        DEFAULT_INSTANCE = messageRecord;
        GeneratedMessageBase.registerDefaultInstance(MessageRecord.class, messageRecord);
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object newMessage(int methodId) {
        // The ids are shifted down by one. Id 1 returns byte 1, id 3 returns the info object, id 4
        // a new record, id 5 a wrapper and id 6 the default instance.
        int index = methodId - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                MessageRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new MessageRecord();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other id, including 2, throws a NullPointerException, because throw null
                // does so.
                throw null;
        }
    }
}
