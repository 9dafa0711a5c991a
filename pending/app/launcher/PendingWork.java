package app.launcher;

public final class PendingWork extends SlotBase {

   public long offset;
   public WaitingContinuation waiter;

   @Override
   public final PendingContinuation[] drain(ObjectPool owner) {
      TransitionHost host = (TransitionHost) owner;
      long offset = this.offset;
      this.offset = -1L;
      this.waiter = null;
      return host.updateCollectorIndex(offset);
   }

   @Override
   public final boolean tryAdvance(ObjectPool owner) {
      TransitionHost host = (TransitionHost) owner;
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
