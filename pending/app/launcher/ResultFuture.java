/*
 * Holds the suspended state of FutureCallbacks.awaitResult so that the coroutine can resume from
 * the same frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultFuture extends ContinuationImpl {
   public Object result;
   public int flags;
   public ConfigurationCallback pending;
   public FutureCallbacks listener;

   public final FutureCallbacks callbacks;

   public ResultFuture(FutureCallbacks callbacks, Continuation completion) {
      super(completion);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The resumed value is stored on the frame before awaitResult is re-entered with it.
      this.result = value;
      this.flags |= Integer.MIN_VALUE;
      return FutureCallbacks.awaitResult(this.callbacks, this);
   }
}
