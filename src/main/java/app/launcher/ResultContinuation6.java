/*
 * Holds the suspended state of PreviewBinding.mapResolved. Its fields keep locals across a
 * suspension; resuming stores the result and calls mapResolved again with this continuation.
 */
package app.launcher;

public final class ResultContinuation6 extends Continuation2 {
    public Object result;
    public BooleanRef booleanRef;
    public int label;
    public final PreviewBinding resolver;
    public ResolveState resolveState;
    public Mapper mapper;

    public ResultContinuation6(PreviewBinding searchList, Continuation2 continuation) {
        super(continuation);
        this.resolver = searchList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.resolver.mapResolved(null, null, this);
    }
}
