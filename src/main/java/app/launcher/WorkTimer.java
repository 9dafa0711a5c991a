/*
 * Tracks timeout runnables and tags in two maps keyed by WorkGenerationId, with every access in
 * cancelWork guarded by one lock object.
 */
package app.launcher;

import java.util.Objects;

import java.util.HashMap;

public final class WorkTimer {

    public final androidx.work.RunnableScheduler scheduler;
    public final HashMap timers;
    public final HashMap tags;
    public final Object lock;
    public WorkTimer(final androidx.work.RunnableScheduler scheduler) {
        super();
        this.scheduler = scheduler;
        this.timers = new HashMap();
        this.tags = new HashMap();
        this.lock = new Object();
    }

    public final void cancelWork(WorkGenerationId id) {
        Object object = this.lock;
        synchronized (object) {
            // Removing the timer also yields the runnable, so a missing id becomes a null check
            // rather than an error.
            Runnable timeoutTask = (Runnable) this.timers.remove(id);
            // The tag is dropped only when a timer existed, so an id that has only a tag keeps it.
            if (timeoutTask != null) {
                DialogHelpers2 dialogHelpers2 = DialogHelpers2.notifier();
                Objects.toString(id);
                dialogHelpers2.getClass();
                this.tags.remove(id);
            }
        }
    }
    static {
        DialogHelpers2.tag("WorkTimer");
    }
}
