/*
 * Continuation for CoroutineScopes.execute, whose fields hold state for that call between
 * suspensions. On resumption invokeSuspend stores the result, sets the top bit of resultFlags and
 * re-enters execute with zero and null arguments and this continuation last.
 */
package app.launcher;

public final class SuspendContinuation14 extends Continuation2 {
    public int attempt;
    public Object result;
    public ContextHolder callerContext;
    public SuspendFunction parent;
    public long startTime;
    public long delayMillis;
    public int retryCount;
    public int index;
    public int kind;
    public int resultFlags;
    public int label;
    public final CoroutineScopes scopes;


    public SuspendContinuation14(CoroutineScopes scopes, Continuation2 completion) {
        super(completion);
        this.scopes = scopes;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.scopes.execute(0, 0L, 0L, null, this);
    }
}
