package app.launcher;

/**
 * Callback told about a running piece of work: its start, end or cancel (animator listeners), a
 * posted event, an error, or its result. Each caller uses the calls of its role.
 */
public interface AnimationCallback {
    void onStart();

    void onEnd();

    void onCancel();

    void onAnimation(Event event);

    void reportError(Exception error);

    void onResult(Object result);
}
