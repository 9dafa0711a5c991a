/*
 * Continuation step that hands the resumed result to ResultUtils.throwOnFailure and then returns
 * that same result unchanged.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThrowOnFailureContinuation extends ContinuationImpl {
   public ThrowOnFailureContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      return result;
   }
}
