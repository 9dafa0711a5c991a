/*
 * Carries the fields below across a suspension. On resume, invokeSuspend records the value in
 * result, sets the top bit of label, and calls resolveJellyfish again with a null first argument
 * and itself.
 */
package app.launcher;


// Continuation holding the suspended state of PreviewBinding.resolveJellyfish.
public final class SuspendCallContinuation extends Continuation2 {
    public final PreviewBinding parent;
    public ConfigHolder collector;
    public OutlineChromaStyle outlineSettings;
    public DeferredFlag pendingFlag;
    public Object result;
    public DeferredFlag sink;
    public BooleanRef flow;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return parent.resolveJellyfish(null, this);
    }

    public SuspendCallContinuation(PreviewBinding jellyfishController, Continuation2 $completion) {
        super($completion);
        parent = jellyfishController;
    }

}
