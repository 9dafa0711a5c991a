/*
 * Runs a wrapped Runnable and reports its outcome to the DelegatingScheduledFuture held in
 * errorHandler.value, with three behaviours chosen by mode. In every mode only Exception is
 * caught, so Errors escape without being recorded.
 */
package app.launcher;

public final class CallbackRunner implements Runnable{
    public final Runnable delegate;
    public final ErrorParser errorHandler;
    public final int mode;

    public CallbackRunner(Runnable runnable, ErrorParser errorParser, int mode) {
        this.mode = mode;
        this.delegate = runnable;
        this.errorHandler = errorParser;
    }

    @Override
    public final void run() {
        // Mode 0 records a failure and then rethrows it to the caller.
        switch (this.mode) {
            case 0:
                Runnable runnable = this.delegate;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) this.errorHandler.value).setException(e);
                    throw e;
                }
                break;
            // Mode 1 records a failure and swallows it. A normal completion sets no result.
            case 1:
                Runnable runnable2 = this.delegate;
                try {
                    runnable2.run();
                } catch (Exception e2) {
                    ((DelegatingScheduledFuture) this.errorHandler.value).setException(e2);
                }
                break;
            // Any other mode sets a null result on success or records the exception on failure,
            // and never rethrows.
            default:
                Runnable runnable3 = this.delegate;
                QueueState future = (DelegatingScheduledFuture) this.errorHandler.value;
                try {
                    runnable3.run();
                    future.setResult(null);
                } catch (Exception e3) {
                    future.setException(e3);
                }
        }
    }
}
