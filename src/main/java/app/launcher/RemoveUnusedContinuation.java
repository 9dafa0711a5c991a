/*
 * Saved state for FabAnimListener.removeUnusedItems. A resume stores the result, flags resumeIndex
 * with its sign bit and re-enters removeUnusedItems with this continuation, keeping an Iterator
 * across suspensions.
 */
package app.launcher;

import java.util.Iterator;

public final class RemoveUnusedContinuation extends Continuation2 {
   public Object frame;
   public int resumeIndex;
   public int savedIndex;
   public Iterator saved;
   public final FabAnimListener owner;

   public RemoveUnusedContinuation(FabAnimListener owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.frame = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return this.owner.removeUnusedItems(null, this);
   }
}
