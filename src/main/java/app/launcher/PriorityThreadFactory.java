package app.launcher;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of the Sesame bridge's pool with the given Thread priority
 * (Thread.MIN_PRIORITY is 1), so integration queries yield to the UI.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        return thread;
    }
}
