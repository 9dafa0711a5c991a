package app.launcher;

import kotlinx.coroutines.DisposableHandle;

/**
 * Holds the callbacks and the current result of one resumable step.
 */
public final class ResumeState {
    public final OwnerRef owner;
    public final Object extra;
    public final SuspendFunction3 onEnd;
    public final SuspendFunction3 onLast;
    public final SuspendFunction3 onStart;
    public final SuspendLambda resume;
    public Object result;
    public final Object start;
    public int index;

    public ResumeState(OwnerRef owner, Object start, SuspendFunction3 onStart, SuspendFunction3 onEnd, StateExtra extra, SuspendLambda resume, SuspendFunction3 onLast) {
        this.owner = owner;
        this.start = start;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.extra = extra;
        this.resume = resume;
        this.onLast = onLast;
        // An index of -1 means no position has been assigned yet.
        this.index = -1;
    }

    /**
     * A CancelHandler result is told the index and the owner, and nothing is disposed; a
     * Disposable result is disposed; any other result, including null, is ignored.
     */
    public final void cancel() {
        Object result = this.result;
        if (result instanceof CancelHandler) {
            ((CancelHandler) result).handleCancel(this.index, this.owner.owner);
            return;
        }
        DisposableHandle disposable;
        if (result instanceof DisposableHandle) {
            disposable = (DisposableHandle) result;
        } else {
            disposable = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
