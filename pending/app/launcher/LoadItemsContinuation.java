/*
 * Resumption frame for AppSelectionFragment.loadItemsSuspend: it keeps the fragment plus result
 * and label slots, and resuming feeds the result back in by calling that method again with this
 * frame.
 */
package app.launcher;

public final class LoadItemsContinuation extends ContinuationBase {
    public final AppSelectionFragment outer;
    public AppSelectionFragment fragment;
    public Object result;
    public int label;

    public LoadItemsContinuation(AppSelectionFragment fragment, ContinuationBase continuation) {
        super(continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so loadItemsSuspend can read the resumed value from this frame.
        this.result = result;
        // Sets only the sign bit of label, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppSelectionFragment.loadItemsSuspend(this.outer, this);
    }
}
