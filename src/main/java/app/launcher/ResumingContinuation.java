package app.launcher;

public final class ResumingContinuation extends Continuation2 {

    public final DefaultLauncherController this$0;
    public int label;
    public Object result;

    public ResumingContinuation(DefaultLauncherController controller, Continuation2 completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells isNiagaraDefault it is resuming with result rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isNiagaraDefault(this);
    }
}
