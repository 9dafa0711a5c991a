/*
 * Carries the resume state of a suspended NotificationDiagnostics.isListenerBroken call;
 * invokeSuspend stores the result, sets the sign bit of label and re-enters that method with this
 * continuation.
 */
package app.launcher;

public final class ResumeContinuation14 extends Continuation2 {

    public int label;
    public Object result;
    public final NotificationDiagnostics outer;

    public ResumeContinuation14(NotificationDiagnostics $receiver, Continuation2 $completion) {
        super($completion);
        outer = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return outer.isListenerBroken(this);
    }

}
