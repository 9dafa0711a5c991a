package app.launcher;

import android.os.Process;
import android.os.StrictMode;

/**
 * A pool thread's body: applies the NamedThreadFactory's priority and thread policy to the new
 * thread, then runs the task it wraps.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DispatchRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        NamedThreadFactory factory = (NamedThreadFactory) this.owner;
        // Runs on the new thread, so the priority and policy apply to it alone.
        Process.setThreadPriority(factory.priority);
        StrictMode.ThreadPolicy policy = factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        ((Runnable) this.target).run();
    }
}
