/*
 * Holds the paused state of one suspending call, namely its label, result and outer ConfigHolder.
 * On resume it marks the label and calls ResultUtils.handleSuspend again.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation6 extends Continuation2 {
   public int label;
   public Object result;
   public ConfigHolder outer;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return ResultUtils.handleSuspend(null, null, this);
   }

   public ResumableContinuation6(Continuation continuation) {
      super(continuation);
   }
}
