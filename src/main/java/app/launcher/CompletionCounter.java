/*
 * Counts completion callbacks from a fixed number of tasks and reports a single outcome to a
 * LocationResult. onSuccess, onError and onReady each update their count under lock and then call
 * checkCompletion. Once the three counts add up to the constructor's task count, any recorded
 * error produces onFailure; otherwise, onAllSucceeded is called if an onReady event was seen and
 * onSucceeded(null) if not.
 */
package app.launcher;

import java.util.concurrent.ExecutionException;

/**
 * Counts task callback events.
 *
 * Once successes, failures and cancellations together reach the task count given in the constructor,
 * the callback is notified.
 */
public final class CompletionCounter implements SuccessListener, ErrorCallback, ReadyListener {

    public final int taskCount;
    public final LocationResult callback;

    // Synchronization
    public final Object lock = new Object();

    public boolean allTasksAdded;

    public int successCount;
    public int failureCount;
    public int cancelledCount;

    /**
     * Despite the name, each onError overwrites this, so it holds the most recently reported
     * exception.
     */
    public Exception firstException;

    public CompletionCounter(int taskCount, LocationResult callback) {
        this.taskCount = taskCount;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        synchronized (lock) {
            failureCount += 1;
            firstException = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount += 1;
            checkCompletion();
        }
    }

    /**
     * Runs only from the synchronized callbacks, which hold lock. The == test fires once, when the
     * total first reaches taskCount. With taskCount 0 it never fires, since each call follows an
     * increment. Example: with taskCount 3, two successes and one error give onFailure with "1 out
     * of 3 underlying tasks failed".
     */
    public final void checkCompletion() {
        if ((successCount + failureCount + cancelledCount) == taskCount) {
            if (firstException != null)
                callback.onFailure(new ExecutionException(failureCount + " out of " + taskCount + " underlying tasks failed", firstException));
            else if (allTasksAdded)
                callback.onAllSucceeded();
            else
                callback.onSucceeded(null);
        }
    }

    @Override
    public final void onReady() {
        synchronized (lock) {
            cancelledCount += 1;
            allTasksAdded = true;
            checkCompletion();
        }
    }
}
