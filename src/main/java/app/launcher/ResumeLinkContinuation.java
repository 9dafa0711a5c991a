/*
 * Resumption object that re-enters EmailLinker.resumeEmailLinkFlow.
 */
package app.launcher;

public final class ResumeLinkContinuation extends Continuation2 {
    public final /* synthetic */ EmailLinker this$0;
    public int label;
    public Object result;

    public ResumeLinkContinuation(EmailLinker emailLinker, Continuation2 continuation) {
        super(continuation);
        this.this$0 = emailLinker;
    }

    /**
     * Saves the resumed value and sets the sign bit of label, then calls resumeEmailLinkFlow again
     * with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeEmailLinkFlow(this);
    }
}
