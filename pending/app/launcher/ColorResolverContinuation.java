/*
 * Continuation frame for ColorResolver: invokeSuspend stores the result, sets label's sign bit and
 * calls ColorResolver.resumeWith with a null first argument and this frame.
 */
package app.launcher;

public final class ColorResolverContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ColorResolverContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override // app.launcher.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ColorResolver.resumeWith(null, this);
    }
}
