/*
 * Continuation for StateDispatcher2.emit: on resumption it saves the result, sets the label's sign
 * bit, and calls emit again with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends Continuation2 {
   public final StateDispatcher2 owner;
   public Object result;
   public int label;

   public OwnerContinuation(StateDispatcher2 stateDispatcher, Continuation continuation) {
      super(continuation);
      this.owner = stateDispatcher;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
