/*
 * Bridges an OutcomeReceiver to a coroutine continuation and resumes it at most once; the
 * inherited AtomicBoolean records whether an outcome has already arrived.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuationImpl continuation;

    @Override
    public final void onError(Throwable error) {
        // The flag flips from false to true only once, so any later onError or onResult is
        // ignored; errors are wrapped in ErrorResult before resuming.
        if (compareAndSet(false, true)) {
            ErrorResult result = new ErrorResult(error);
            continuation.resumeWith(result);
        }
    }

    @Override
    public final void onResult(Object value) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(value);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    public ContinuationOutcomeReceiver(CancellableContinuationImpl continuation) {
        super(false);
        this.continuation = continuation;
    }
}
