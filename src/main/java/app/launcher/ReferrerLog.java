package app.launcher;

import android.util.Log;

/** One log of the analytics client: everything written to it goes out at its priority. */
public final class ReferrerLog {
    public final int priority;

    public ReferrerLog(int priority) {
        this.priority = priority;
    }

    public final void info(String message) {
        Log.println(this.priority, "FA", message);
    }

    public final void error(String message, Throwable error) {
        Log.println(this.priority, "FA", message + "\n" + Log.getStackTraceString(error));
    }
}
