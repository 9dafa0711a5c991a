package app.launcher;

/** Takes the items handed to it one at a time. */
public interface ItemConsumer {
    void consume(Object item);

    void accept(Object item);
}
