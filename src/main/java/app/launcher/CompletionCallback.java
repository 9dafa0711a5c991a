package app.launcher;

/**
 * Told once every animation of a group has ended (CallbackTask kind 2), with whether any of them
 * ended by cancellation.
 */
public interface CompletionCallback {
    void invoke(boolean anyCanceled);
}
