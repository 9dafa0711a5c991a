package app.launcher;

/**
 * One player event, delivered to each registered listener in turn.
 */
public interface EventConsumer {
    void accept(Object listener);
}
