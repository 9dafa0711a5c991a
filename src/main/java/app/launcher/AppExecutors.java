package app.launcher;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor short blocking lookups are handed to when the calling thread may not do
 * them itself (IntentLauncher fetches the audio manager on it from a non-main thread).
 */
public final class AppExecutors {
    private static ExecutorService io;

    private AppExecutors() {
    }

    /** One daemon thread, created on first use and shared by every caller. */
    public static synchronized Executor ioExecutor() {
        if (io == null) {
            io = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "AppExecutors:io");
                thread.setDaemon(true);
                return thread;
            });
        }
        return io;
    }
}
