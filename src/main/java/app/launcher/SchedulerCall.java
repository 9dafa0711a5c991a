package app.launcher;

/**
 * A long-argument call posted to a Scheduler: the scheduler whose callback it reaches and the
 * deferred call pending on it, which DeferredCall clears once the call has run so a new one can be
 * posted.
 */
public final class SchedulerCall {
    public final Object scheduler;
    public Runnable pending;

    public SchedulerCall(Object scheduler) {
        this.scheduler = scheduler;
    }
}
