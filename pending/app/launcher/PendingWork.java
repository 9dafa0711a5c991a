/*
 * A collector slot for a SharedFlowImpl. tryAdvance claims a free slot by setting offset to the
 * host's replayIndex, lowering minCollectorIndex if needed. drain frees the slot, clears offset
 * and waiter, and passes the old offset to updateCollectorIndex.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class PendingWork extends AbstractSharedFlowSlot {

   public long offset;
   public Continuation waiter;

   @Override
   public final Continuation[] drain(ObjectPool owner) {
      SharedFlowImpl host = (SharedFlowImpl) owner;
      long offset = this.offset;
      this.offset = -1L;
      this.waiter = null;
      return host.updateCollectorIndex(offset);
   }

   @Override
   public final boolean tryAdvance(ObjectPool owner) {
      SharedFlowImpl host = (SharedFlowImpl) owner;
      // A non-negative offset means the slot is already taken, and -1 marks it free.
      if (this.offset >= 0L) {
         return false;
      } else {
         long index = host.replayIndex;
         if (index < host.minCollectorIndex) {
            host.minCollectorIndex = index;
         }

         this.offset = index;
         return true;
      }
   }
}
