package app.launcher;

/**
 * The producer side of a {@link LocationResult} (Play services' TaskCompletionSource): whoever
 * holds it completes the task it hands out.
 */
public class TaskSource {
    public final LocationResult task = new LocationResult();

    public final LocationResult getTask() {
        return task;
    }

    public final void setResult(Object value) {
        task.setResult(value);
    }

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final boolean trySetCanceled() {
        return task.setCanceled();
    }

    /** Completes the task with value unless it has already completed (trySetResult); false then. */
    public final boolean complete(Object value) {
        return task.trySetResult(value);
    }
}
