/*
 * Holds the resumed value and a state label for a suspended call owned by a ScopeHolder, and on
 * resume re-enters ScopeHolder.process with itself.
 */
package app.launcher;

public final class ResultContinuationOne extends Continuation2 {

    public final ScopeHolder owner;
    public Object result;
    public int label;

    public ResultContinuationOne(ScopeHolder scopeHolder, Continuation2 testGlobalScopeContext) {
        super(testGlobalScopeContext);
        this.owner = scopeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeHolder.process(this.owner, this);
    }
}
