package app.launcher;

import java.util.concurrent.Executor;

/** Executors result listeners run on: DEFAULT is play-services tasks' main-thread executor. */
public final class CallbackExecutors {
    public static final Executor DEFAULT = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private CallbackExecutors() {
    }
}
