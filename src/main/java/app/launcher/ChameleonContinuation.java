/*
 * Holds the suspended state of PreviewBinding.resolveChameleon, whose locals are kept in these
 * fields between resumptions.
 */
package app.launcher;


public final class ChameleonContinuation extends Continuation2 {
    public Object value;
    public final PreviewBinding dispatcher;
    public BooleanRef style;
    public ConfigHolder config;
    public MaterialSettings firstStep;
    public DeferredFlag flag;
    public ConfigHolder savedConfig;
    public int state;

    public ChameleonContinuation(PreviewBinding previewBinding, Continuation2 continuation) {
        super(continuation);
        this.dispatcher = previewBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the lower bits that record the
        // step, and resolveChameleon reads them on reentry.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.resolveChameleon(null, this);
    }
}
