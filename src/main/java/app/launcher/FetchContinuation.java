/*
 * Resumes a suspended BoundedQueue.take call. It stores the resumed value, sets label's sign bit
 * and calls take again with itself as continuation.
 */
package app.launcher;

public final class FetchContinuation extends Continuation2 {
   public int label;
   public Object result;
   public final BoundedQueue queue;

   public FetchContinuation(BoundedQueue queue, Continuation2 completion) {
      super(completion);
      this.queue = queue;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.queue.take(null, this);
   }
}
