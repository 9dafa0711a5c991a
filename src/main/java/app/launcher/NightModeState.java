package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on a backing executor (the serial executor the night-mode and
 * locale storage writes go through). Each task is wrapped so that, when it ends, the next one is
 * handed on: SwitchRunnable kind 13 reports onTaskDone, RunnableDispatcher kind 0 release.
 */
public final class NightModeState implements Executor {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public NightModeState(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new SwitchRunnable(13, command, this));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.executor.execute(next);
            }
        }
    }

    public final void onTaskDone() {
        scheduleNext();
    }

    public final void release() {
        scheduleNext();
    }
}
