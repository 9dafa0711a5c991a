package app.launcher;

/**
 * Receives the long argument a DeferredCall carries. fire runs when the call is posted directly;
 * dispatch when the scheduler hands it on after taking the callback off its posted list.
 */
public interface LongCallback {
    void fire(long value);

    default void dispatch(long value) {
        fire(value);
    }
}
