package app.launcher;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ExecutorService;

/**
 * Host of background work: the context whose main looper runs delayed tasks, a clock, the
 * diagnostics log, and the executor that callables are submitted to.
 */
public abstract class TaskHost {
    public final ExecutorService owner;

    public TaskHost(ExecutorService owner) {
        this.owner = owner;
    }

    public abstract Context context();

    public abstract Clock clock();

    public abstract Diagnostics diagnostics();

    /**
     * Where the host reports problems.
     */
    public static final class Diagnostics {
        public final Log log = new Log();
    }

    /**
     * Warnings go to the platform log under the host's tag.
     */
    public static final class Log {
        public final void warn(String message, Object value) {
            android.util.Log.w("TaskHost", message + ": " + value);
        }
    }
}
