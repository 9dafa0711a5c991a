/*
 * Resumes a suspended WorkScheduler.cancelWorkByName call. It records the resumed value, sets
 * label's sign bit and calls the method again with itself as continuation.
 */
package app.launcher;

public final class SuspendContinuation6 extends Continuation2 {
   public int label;
   public Object result;
   public final WorkScheduler scheduler;

   public SuspendContinuation6(WorkScheduler scheduler, Continuation2 completion) {
      super(completion);
      this.scheduler = scheduler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.scheduler.cancelWorkByName(null, this);
      // The suspension marker passes through unchanged, and any other outcome is wrapped in a
      // Result.
      if (outcome == SuspendState.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
