package app.launcher;

/**
 * Completes one LocationResult (Play services' TaskCompletionSource): the value or failure handed
 * to it completes the task, and a cancellation token, when given, cancels the task once the
 * token's own task is canceled.
 */
public class ErrorCallback4 {
    public final LocationResult task = new LocationResult();

    public ErrorCallback4() {
    }

    public ErrorCallback4(ProxyHandler cancellationToken) {
        // The token's task completes as canceled when cancellation is requested; a ReadyListener
        // hears exactly that.
        ReadyListener onCanceled = () -> this.task.setCanceled();
        java.util.concurrent.Executor direct = command -> command.run();
        ((LocationResult) cancellationToken.target).addCompleteListener(direct, onCanceled);
    }

    /** Completes the task with the value; throws if it is already complete. */
    public final void onSuccess(Object value) {
        this.task.setResult(value);
    }

    /** Completes the task with the value unless it is already complete. */
    public final boolean onResult(Object value) {
        try {
            this.task.setResult(value);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    /** Fails the task with the exception unless it is already complete. */
    public final boolean onError(Exception exception) {
        try {
            this.task.setException(exception);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }
}
