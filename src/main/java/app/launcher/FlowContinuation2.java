/*
 * Resumption object that re-enters SearchEngine.requestSuggestions.
 */
package app.launcher;

public final class FlowContinuation2 extends Continuation2 {
    public final /* synthetic */ SearchEngine this$0;
    public int label;
    public Object result;

    public FlowContinuation2(SearchEngine searchEngine, Continuation2 continuation) {
        super(continuation);
        this.this$0 = searchEngine;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then calls requestSuggestions again
     * with null and false arguments and this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestSuggestions(null, null, false, null, this);
    }
}
