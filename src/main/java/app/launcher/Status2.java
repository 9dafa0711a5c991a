package app.launcher;

import java.util.concurrent.Executor;

/**
 * One completion listener of a future (AtomicState): the task and the executor it runs on, linked
 * into the future's listener stack through next. NEUTRAL is swapped in by
 * AtomicFieldUpdater.getAndSetStatus once the listeners have been taken to run.
 */
public final class Status2 {
    public static final Status2 NEUTRAL = new Status2();

    public final Runnable task;
    public final Executor executor;
    public Status2 next;

    public Status2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public Status2() {
        this.task = null;
        this.executor = null;
    }
}
