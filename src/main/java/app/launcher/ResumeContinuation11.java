/*
 * Continuation used to resume ReorderableAdapter.diffItems: each resume stores the value in state,
 * flags result, and calls back in with itself.
 */
package app.launcher;

public final class ResumeContinuation11 extends Continuation2 {
    public int result;
    public Object state;
    public final ReorderableAdapter delegate;

    public ResumeContinuation11(final ReorderableAdapter adapter, final Continuation2 continuation) {
        super(continuation);
        this.delegate = adapter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.state = result;
        // Sets the sign bit of result before re-entering diffItems with this object as its
        // continuation.
        this.result |= Integer.MIN_VALUE;
        return this.delegate.diffItems(null, this);
    }
}
