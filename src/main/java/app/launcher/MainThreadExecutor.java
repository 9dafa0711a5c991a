/*
 * Singleton Executor that runs each submitted task on the Android main thread by posting it to a
 * handler bound to the main looper.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Implement the execute method required by Executor interface
    @Override
    public final void execute(Runnable command) {
        // Posting only queues the task, so execute returns before the task runs, even when called
        // on the main thread.
        mainHandler.post(command);
    }
}
