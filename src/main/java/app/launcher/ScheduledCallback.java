package app.launcher;

/**
 * A task posted on a DelayedTaskHost's handler; the same instance removes it again.
 */
public final class ScheduledCallback implements Runnable {
    public final Runnable task;

    public ScheduledCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }
}
