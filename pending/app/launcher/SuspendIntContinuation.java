package app.launcher;

// Continuation holding the suspended state of IntSuspendCaller.call.
public final class SuspendIntContinuation extends Continuation2 {
    public BackCallback backCallback;
    public final IntSuspendCaller parent;
    public Renderable renderable;
    public IntCollectorState collector;
    public Object result;
    public int step;
    public int label;
    public Diagnostics flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so call reuses this continuation; the step and the
        // stored fields carry the saved progress.
        this.label |= Integer.MIN_VALUE;
        return parent.call(null, 0, this);
    }

    public SuspendIntContinuation(IntSuspendCaller constellationFloatingWindowViewModel, Continuation2 $completion) {
        super($completion);
        parent = constellationFloatingWindowViewModel;
    }
}
