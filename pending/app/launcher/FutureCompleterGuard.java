/*
 * When this guard is garbage collected, a still-pending future held by completer is failed with a
 * FutureException that names tag, and callback is completed with null unless transferred is set.
 */
package app.launcher;

import java.io.Serializable;

public final class FutureCompleterGuard {
    public boolean transferred;
    public FutureHolder completer;
    public Serializable tag;
    public OnceCompleter callback;

    @Override
    public final void finalize() {
        FutureHolder completer = this.completer;
        if (completer != null) {
            FutureStates future = completer.future;
            if (!future.isDone()) {
                FutureException exception = new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 5);
                FutureFailure failure = new FutureFailure(exception);
                // The compare-and-set succeeds only while the state is still null, so a result
                // stored first by other code wins, and notifyDone runs only when this failure was
                // stored.
                if (FutureStates.STATE.compareAndSet(future, null, failure)) {
                    FutureStates.notifyDone(future);
                }
            }
        }
        // The callback gets null here only if nothing set transferred before collection.
        if (!this.transferred) {
            OnceCompleter callback = this.callback;
            if (callback != null) {
                callback.complete(null);
            }
        }
    }
}
