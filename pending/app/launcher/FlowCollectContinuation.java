/*
 * Resumes a suspended UsageBreakerController.check call: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of stateBits and calls check again with null and this object.
 */
package app.launcher;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public final UsageBreakerController source;
    public int stateBits;

    public FlowCollectContinuation(UsageBreakerController usageBreakerController, Continuation2 continuation) {
        super(continuation);
        this.source = usageBreakerController;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.check(null, this);
    }
}
