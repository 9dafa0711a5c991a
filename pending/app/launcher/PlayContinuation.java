/*
 * Frame object for a suspending play call on a StateFlowImpl. The L$ fields keep play's locals
 * across suspension, and label records the resume point. invokeSuspend stores the resumed value
 * and hands this frame back to play.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowSlot;

public final class PlayContinuation extends ContinuationBase {
    public Object L$0;
    public FlowCollector L$1;
    public StateFlowSlot L$2;
    public Job L$3;
    public Object L$4;
    public int label;
    public final StateFlowImpl this$0;
    public Object result;

    public PlayContinuation(StateFlowImpl player, Continuation completion) {
        super(completion);
        this.this$0 = player;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so play can tell a resumption of this frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        this.this$0.play(null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
