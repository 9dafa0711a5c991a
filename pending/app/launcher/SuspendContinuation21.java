/*
 * Resumption state for a suspending call in the Coroutine owner: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and re-enters owner.invoke with itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
   public int label;
   public PendingPayload payload;
   public Object result;
   public final Coroutine owner;

   public SuspendContinuation21(Coroutine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
