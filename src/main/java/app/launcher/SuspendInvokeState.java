/*
 * Holds the resume state for runVerificationFlow on an email linker. When resumed, it stores the
 * value, sets the sign bit of label and re-enters that flow with itself.
 */
package app.launcher;

public final class SuspendInvokeState extends Continuation2 {
    public final EmailLinker invokeOwner;
    public Object result;
    public int label;

    public SuspendInvokeState(EmailLinker emailLinker, Continuation2 continuation2) {
        super(continuation2);
        this.invokeOwner = emailLinker;
    }

    @Override // app.launcher.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invokeOwner.runVerificationFlow(this);
    }
}
