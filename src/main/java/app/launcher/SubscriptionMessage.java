/*
 * A message with one optional TopicSettings field. The static block creates and registers the
 * shared default instance, newBuilder builds from that instance, and dynamicMethod answers
 * numbered requests.
 */
package app.launcher;

/**
 * A subscription; its first field is the {@link TopicSettings} (see SubscriptionTopicMapper).
 */
public final class SubscriptionMessage extends GeneratedMessageBase {
    private static final SubscriptionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private TopicSettings first;

    static {
        SubscriptionMessage instance = new SubscriptionMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SubscriptionMessage.class, instance);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirst(SubscriptionMessage message, TopicSettings value) {
        // The getClass() call is there to throw NullPointerException on a null value before any
        // field changes.
        value.getClass();
        message.first = value;
        // Bit 1 of bitField0 records that first has been set.
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are shifted down by one: 1 returns the byte 1, 4 a new empty message, 5 a
        // builder over the default instance, 6 the default instance itself, and any other code
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SubscriptionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
