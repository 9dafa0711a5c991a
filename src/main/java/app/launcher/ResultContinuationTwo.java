/*
 * Captures the resumed value for a suspended DeepLinkHandler.resolveLink call, sets the label's
 * top bit, and calls resolveLink again with a null first argument and itself.
 */
package app.launcher;

public final class ResultContinuationTwo extends Continuation2 {

    public Object result;
    public int label;
    public final DeepLinkHandler owner;

    public ResultContinuationTwo(DeepLinkHandler deepLinkHandler, Continuation2 testGlobalScopeContext) {
        super(testGlobalScopeContext);
        this.owner = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveLink(null, this);
    }
}
