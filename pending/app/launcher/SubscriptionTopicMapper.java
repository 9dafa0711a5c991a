/*
 * Builds a subscription message for a SubscriptionRequest by putting a topic key into
 * TopicSettings and setting those settings on a SubscriptionMessage. The key combines the fixed
 * "subs:" tag, the prefix given at construction and the request's topic name.
 */
package app.launcher;


import java.util.function.Function;

public final class SubscriptionTopicMapper implements Function {
    public final String prefix;

    public SubscriptionTopicMapper(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionRequest subscriptionRequest = (SubscriptionRequest) obj;
        int value = Constants.value;
        String name = subscriptionRequest.topic.name;
        MessageBuilder newBuilder2 = SubscriptionMessage.newBuilder();
        MessageBuilder newBuilder = TopicSettings.newBuilder();
        // For example, prefix "a" and topic name "news" give "subs:a:news".
        String format = "subs:" + this.prefix + ":" + name;
        // Each setter that writes builder.instance comes after copyOnWrite, so the builder holds
        // its own mutable instance before it is changed.
        newBuilder.copyOnWrite();
        TopicSettings.setFirst((TopicSettings) newBuilder.instance, format);
        newBuilder2.copyOnWrite();
        SubscriptionMessage.setFirst((SubscriptionMessage) newBuilder2.instance, (TopicSettings) newBuilder.build());
        TopicSettings.newBuilder();
        throw null;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
