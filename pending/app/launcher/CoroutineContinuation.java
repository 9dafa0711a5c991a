/*
 * Resumes a suspended ScopeHolder.awaitOwner call: invokeSuspend stores the result, sets label's
 * top bit and calls awaitOwner again with this continuation.
 */
package app.launcher;

public final class CoroutineContinuation extends Continuation2 {



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ScopeHolder.awaitOwner( this.owner, this );
    }



    public Object result;
    public int label;
    public final ScopeHolder owner;

    public CoroutineContinuation(ScopeHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
