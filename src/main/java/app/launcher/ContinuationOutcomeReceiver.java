package app.launcher;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The boolean marks whether an outcome arrived; only the first of onResult or onError resumes the
 * continuation.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Callback3 continuation;

    @Override
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            // Errors are wrapped so the continuation receives them as a value instead of a thrown
            // exception.
            ErrorResult result = new ErrorResult(error);
            continuation.resume(result);
        }
    }

    @Override
    public final void onResult(Object value) {
        if (compareAndSet(false, true)) {
            continuation.resume(value);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    public ContinuationOutcomeReceiver(Callback3 continuation) {
        super(false);
        this.continuation = continuation;
    }
}
