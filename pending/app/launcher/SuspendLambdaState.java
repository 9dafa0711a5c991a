/*
 * Continuation for Pipeline.process that also carries a pending Pipeline and a list of items
 * across suspension points; resuming calls the static process with only the owner and this state.
 */
package app.launcher;

import java.util.List;

public final class SuspendLambdaState extends Continuation2 {
    public final Pipeline owner;
    public Object result;
    public int label;
    public Pipeline pending;
    public List items;

    public SuspendLambdaState(Pipeline owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as resumed before re-entering it.
        label |= 0x80000000;
        return Pipeline.process(owner, null, null, this);
    }
}
