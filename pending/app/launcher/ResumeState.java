/*
 * Describes one clause registered with a kotlinx select owner: its start object, three callbacks,
 * a resume lambda and extra data. The public result and index fields start out null and -1, and
 * other code fills them in. cancel() then releases whatever result holds.
 */
package app.launcher;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.selects.SelectImplementation;

public final class ResumeState {
    public final SelectImplementation owner;
    public final Object extra;
    public final SuspendFunction3 onEnd;
    public final SuspendFunction3 onLast;
    public final SuspendFunction3 onStart;
    public final SuspendLambda resume;
    public Object result;
    public final Object start;
    public int index;

    public ResumeState(SelectImplementation owner, Object start, SuspendFunction3 onStart, SuspendFunction3 onEnd, Object extra, SuspendLambda resume, SuspendFunction3 onLast) {
        this.owner = owner;
        this.start = start;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.extra = extra;
        this.resume = resume;
        this.onLast = onLast;
        // index stays -1 until it is assigned, and cancel passes it unchanged to
        // Segment.onCancellation.
        this.index = -1;
    }

    public final void cancel() {
        Object result = this.result;
        // The Segment case is checked first and returns, so only a non-Segment result reaches the
        // dispose path.
        if (result instanceof Segment) {
            ((Segment) result).onCancellation(this.index, null, this.owner.owner);
            return;
        }
        DisposableHandle disposable;
        // A null result, or a result of any other type, leaves disposable null, so cancel does
        // nothing.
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
