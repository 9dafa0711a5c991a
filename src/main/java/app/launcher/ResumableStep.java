/*
 * Saved state for MutexedValue.withLock. It keeps the Mutex and the Function2 between suspensions,
 * and on resume it stores the result, sets resumeIndex's sign bit and re-enters withLock with
 * itself.
 */
package app.launcher;

public final class ResumableStep extends Continuation2 {
   public int resumeIndex;
   public int savedIndex;
   public kotlin.jvm.functions.Function2 saved;
   public kotlinx.coroutines.sync.Mutex frame;
   public Object result;
   public final MutexedValue owner;

   public ResumableStep(MutexedValue owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return this.owner.withLock(null, this);
   }
}
