/*
 * Forwards a cancellation to one of three targets, picked by kind: a Function1, an ErrorHandler,
 * or a PendingCallback that is resumed with the job's final state. Payload holds the target, and
 * its expected type depends on kind.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ErrorForwarder extends AbstractJob {
    public final int kind;
    public final Object payload;

    public ErrorForwarder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean isCompleting() {
        int kind = this.kind;
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // Kind 0 and 1 hand the throwable straight to the payload. Any other kind ignores it and
        // reports the job's stored state instead.
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(th);
                return;
            case 1:
                ((ErrorHandler) this.payload).onError(th);
                return;
            default:
                CancellableContinuationImpl callback = (PendingCallback) this.payload;
                Job job = this.job;
                if (job == null) {
                    job = null;
                }
                // The state is read from Job.states. An exceptional completion resumes the
                // callback with an ErrorResult built from its cause, and any other state goes
                // through CoroutineLauncher.wrap.
                Object state = Job.states.get(job);
                if (state instanceof CompletedExceptionally) {
                    callback.resumeWith(new ErrorResult(((CompletedExceptionally) state).cause));
                    return;
                } else {
                    callback.resumeWith(CoroutineLauncher.wrap(state));
                    return;
                }
        }
    }
}
