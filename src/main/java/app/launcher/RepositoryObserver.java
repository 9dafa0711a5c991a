/*
 * Room invalidation observer for the given tables. On any change it runs a DispatchTask2 of kind 3
 * for the SourceRepository on the main thread.
 */
package app.launcher;

import android.os.Looper;

import java.util.Set;

public final class RepositoryObserver extends androidx.room.InvalidationTracker.Observer {
    public final SourceRepository callback;

    public RepositoryObserver(String[] tables, SourceRepository callback) {
        super(tables);
        this.callback = callback;
    }

    @Override
    public final void onInvalidated(Set tables) {
        androidx.arch.core.executor.ArchTaskExecutor instance = androidx.arch.core.executor.ArchTaskExecutor.getInstance();
        DispatchTask2 task = new DispatchTask2(3, this.callback);
        LibraryInternals.get(instance, androidx.arch.core.executor.ArchTaskExecutor.class, "mDelegate").getClass();
        // The task runs inline when already on the main thread and is posted otherwise, so it runs
        // on the main thread either way.
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (isMainThread) {
            task.run();
        } else {
            instance.postToMainThread(task);
        }
    }
}
