package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The analytics client's worker: runs what is handed to it, one task after another, off the binder thread. */
public final class ReferrerTask {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final void addListener(Runnable task) {
        this.worker.execute(task);
    }
}
