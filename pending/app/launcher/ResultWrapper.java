/*
 * Continuation object for the suspending PreviewBinding.loadDrawableAt. On resume it stores the
 * result and sets the top bit of resultFlags, then calls loadDrawableAt again with itself so that
 * call can carry on from its saved state.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapper extends ContinuationImpl {
    public int resultFlags;
    public Object result;
    public final PreviewBinding previewBinding;

    public ResultWrapper(PreviewBinding previewBinding, ContinuationImpl continuation) {
        super(continuation);
        this.previewBinding = previewBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return PreviewBinding.loadDrawableAt(this.previewBinding, null, 0, null, this);
    }
}
