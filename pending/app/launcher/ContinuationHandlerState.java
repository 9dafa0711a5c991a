/*
 * Holds the resume state for a TooltipPopup suspending call: invokeSuspend stores the result, sets
 * the top bit of label and re-enters execute with itself.
 */
package app.launcher;

public final class ContinuationHandlerState extends Continuation2 {
    public final TooltipPopup handler;
    public Object result;
    public int label;

    public ContinuationHandlerState(TooltipPopup handler, Continuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return handler.execute(this);
    }
}
