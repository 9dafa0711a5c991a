package app.launcher;

import android.os.Looper;

/**
 * The runnable a DelayedHandlerTask posts to the main looper (kind 15, the only kind its caller
 * builds): it moves itself onto the host's executor, and there runs the task once if it is still
 * scheduled, clearing the schedule mark first so a cancel or a new post is not lost.
 */
public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final DelayedHandlerTask task;
    public final TaskHost host;
    public final boolean flag;

    public TaskRunnable4(int kind, DelayedHandlerTask task, TaskHost host, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.host = host;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.host.owner.execute(this);
            return;
        }
        boolean scheduled = this.task.scheduledAtMillis != 0;
        this.task.scheduledAtMillis = 0;
        if (scheduled) {
            this.task.execute();
        }
    }
}
