package app.launcher;

import java.io.IOException;

/**
 * Told of a loader task's progress: started (again, after retryCount failures), completed,
 * canceled, or failed, where the answer says whether and when to retry.
 */
public interface LoaderCallback {
    void onLoadStarted(LoadTask task, long elapsedMs, int retryCount);

    void onLoadCompleted(LoadTask task, long elapsedMs, long durationMs);

    void onLoadCanceled(LoadTask task, long elapsedMs, long durationMs, boolean released);

    EpochTimestamp onLoadError(LoadTask task, IOException error, int retryCount);
}
