/*
 * Runs the subclass's execute from run and catches any Exception it throws, passing it to the
 * error callback when one was given.
 */
package app.launcher;

public abstract class SafeRunnable implements Runnable {
    public final ErrorCallback4 errorCallback;

    public abstract void execute();

    public SafeRunnable() {
        this.errorCallback = null;
    }

    public SafeRunnable(ErrorCallback4 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Built with the no-argument constructor, the callback is null and caught exceptions
            // are dropped; Errors are not caught and still propagate.
            if (this.errorCallback != null) {
                this.errorCallback.onError(e);
            }
        }
    }
}
