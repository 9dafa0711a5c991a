/*
 * A generated message with one string field, first. The static block makes the shared default
 * instance and registers it, and newBuilder starts from that instance. dynamicMethod answers by
 * method - 1.
 */
package app.launcher;

/**
 * A subscription topic; its first field is the topic key ("subs:&lt;prefix&gt;:&lt;topic name&gt;", see SubscriptionTopicMapper).
 */
public final class TopicSettings extends GeneratedMessageBase {
    private static final TopicSettings DEFAULT_INSTANCE;
    private int bitField0;
    private String first = "";

    static {
        TopicSettings instance = new TopicSettings();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TopicSettings.class, instance);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirst(TopicSettings message, String value) {
        // A null value throws NullPointerException here, so first is never set to null.
        value.getClass();
        message.first = value;
        // Bit 0 of bitField0 records that first was set.
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // For example, method 5 becomes case 4 and returns a new MessageBuilder. Any number not
        // handled returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TopicSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
