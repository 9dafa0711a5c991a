/*
 * Resume state for ProPurchaseManager.process: invokeSuspend keeps the incoming result, sets
 * label's top bit and calls process again with this object as the continuation.
 */
package app.launcher;

public final class SuspendHandlerState extends Continuation2 {
    public final ProPurchaseManager handler;
    public Object result;
    public int label;

    public SuspendHandlerState(ProPurchaseManager handler, Continuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return handler.process(this);
    }
}
