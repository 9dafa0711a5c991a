package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background task whose result CallbackFutureTask hands back when the work finishes; cancelled is
 * set once the result has been handled another way, and then nothing is delivered.
 */
public abstract class ListenerTarget {
    public final AtomicBoolean cancelled = new AtomicBoolean();

    /**
     * Delivers the task's result (null when the work was cancelled).
     */
    public abstract void notifyResult(Object result);
}
