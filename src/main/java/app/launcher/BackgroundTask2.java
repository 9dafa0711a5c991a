package app.launcher;

import okhttp3.internal.concurrent.Task;

/**
 * OkHttp's queued task (name, cancelable; runOnce answers the delay in nanoseconds before the next
 * run, or -1 for none), the base the HTTP/2 and cache tasks extend.
 */
public abstract class BackgroundTask2 extends Task {
    public BackgroundTask2(String name, boolean cancelable) {
        super(name, cancelable);
    }
}
