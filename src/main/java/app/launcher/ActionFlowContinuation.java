/*
 * Holds the suspended state of SuspendActionFlow.invoke. On resumption it stores the result in
 * frame, sets the sign bit of resumeIndex and re-enters invoke with itself as the continuation, so
 * invoke can tell a resume from a first call.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ActionFlowContinuation extends Continuation2 {
   public int savedIndex;
   public int resumeIndex;
   public Object frame;
   public kotlinx.coroutines.flow.FlowCollector saved;
   public final SuspendActionFlow owner;

   public ActionFlowContinuation(SuspendActionFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.frame = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
