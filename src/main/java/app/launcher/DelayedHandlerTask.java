package app.launcher;

import android.os.Handler;

/**
 * Convenience for Android boilerplate of posting a {@link Runnable} with delay to the main
 * thread. Subclasses can just implement {@link #execute()} method and use
 * {@link #postDelayed2(long)} method.
 */
public abstract class DelayedHandlerTask {

    /**
     * Created once and shared by every task; volatile so the unlocked check in getHandler sees a
     * fully built handler.
     */
    public static volatile LooperHandler sharedHandler;

    public final TaskRunnable4 runnable;
    public final TaskHost owner;

    public volatile long scheduledAtMillis;

    public DelayedHandlerTask(TaskHost taskHost) {
        Checks.checkNotNull(taskHost);
        this.owner = taskHost;
        this.runnable = new TaskRunnable4(15, /* delayedHandlerTask= */ this, owner, false);
    }

    /**
     * Executes the task.
     */
    public abstract void execute();

    public final Handler getHandler() {
        if (sharedHandler != null) {
            return sharedHandler;
        }
        // The lock is taken only while the handler is unset, and the second check stops two racing
        // threads from each creating one.
        synchronized (DelayedHandlerTask.class) {
            if (sharedHandler == null) {
                sharedHandler = new LooperHandler(owner.context().getMainLooper(), 3);
            }
            return sharedHandler;
        }
    }

    /** Posts the task after the specified delay. */
    public final void postDelayed2(long millis) {
        cancel();
        // 流程：每次都取消可能已存在的任务，再重新post
        if (millis >= 0) {
            TaskHost taskHost = owner;
            taskHost.clock().getClass();
            // Records when the post was made, not when it runs; cancel resets it to 0.
            scheduledAtMillis = System.currentTimeMillis();
            // postDelayed returns false when the main looper is exiting; that failure is only
            // logged.
            if (!getHandler().postDelayed(runnable, millis)) {
                taskHost.diagnostics().log.warn("Failed to schedule delayed post. time", millis);
            }
        }
    }

    /** Cancels previously scheduled task, if any. */
    public final void cancel() {
        scheduledAtMillis = 0;
        getHandler().removeCallbacks(runnable);
    }
}
