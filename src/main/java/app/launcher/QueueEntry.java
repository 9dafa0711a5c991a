package app.launcher;

import java.util.regex.Pattern;

/**
 * A pending topic subscribe/unsubscribe in the persisted queue, stored as "operation!topic".
 */
public final class QueueEntry {
    /**
     * What a topic name may consist of.
     */
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;

    public final String topic;

    public final String serialized;

    public QueueEntry(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof QueueEntry && this.operation.equals(((QueueEntry) obj).operation) && this.topic.equals(((QueueEntry) obj).topic);
    }

    @Override
    public final int hashCode() {
        return this.operation.hashCode() * 31 + this.topic.hashCode();
    }
}
