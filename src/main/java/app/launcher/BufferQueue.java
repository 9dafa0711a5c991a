/*
 * Runs a fixed pool of ten input buffers and two output samples around an ordered queue. A caller
 * takes the one pending input buffer, fills it and queues it. A drain then turns queued buffers,
 * in order and only up to the ready time, into output samples, calling the subclass hooks
 * prepareBuffer, canReadMore and createMetadata in that order.
 */
package app.launcher;

import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;

public abstract class BufferQueue implements BufferChannel {
   /**
    * Output samples free to hand out; once both are taken, dequeueOutputBuffer returns null.
    */
   public final ArrayDeque emptyOutputs;
   /**
    * Input buffers not in use; it starts with ten, and every buffer comes back here after being
    * dropped, drained or flushed.
    */
   public final ArrayDeque freeBuffers;
   public final ArrayDeque queuedBuffers;
   public long nextSequence;
   public QueuedBuffer pendingBuffer;
   public long trimEndUs;
   public long readyUntilUs;

   public BufferQueue() {
      int i = 0;
      for(this.freeBuffers = new ArrayDeque(); i < 10; ++i) {
         this.freeBuffers.add(new QueuedBuffer(1));
      }

      this.emptyOutputs = new ArrayDeque();
      for(i = 0; i < 2; ++i) {
         ArrayDeque outputs = this.emptyOutputs;
         MediaSourceFactoryWrapper owner = new MediaSourceFactoryWrapper(2, this);
         OutputSample sample = new OutputSample();
         sample.factory = owner;
         outputs.add(sample);
      }

      this.queuedBuffers = new ArrayDeque();
      // This sentinel means no trim point, so queueInputBuffer drops nothing until setTrimEndUs
      // sets a real time.
      this.trimEndUs = -9223372036854775807L;
   }

   public abstract ResolveState createMetadata();

   public abstract void prepareBuffer(QueuedBuffer buffer);

   public abstract boolean canReadMore();

   @Override
   public void release() {
   }

   @Override
   public void flush() {
      // trimEndUs survives a flush; only the sequence numbering and the ready limit restart.
      this.nextSequence = 0L;
      this.readyUntilUs = 0L;

      while(!this.queuedBuffers.isEmpty()) {
         DecoderInputBuffer queued = (QueuedBuffer)this.queuedBuffers.poll();
         String ignored = AudioFormatFactory.DEFAULT;
         queued.clear();
         this.freeBuffers.add(queued);
      }

      DecoderInputBuffer pending = this.pendingBuffer;
      if (pending != null) {
         pending.clear();
         this.freeBuffers.add(pending);
         this.pendingBuffer = null;
      }

   }

   @Override
   public final Object dequeueInputBuffer() {
      boolean noPending;
      if (this.pendingBuffer == null) {
         noPending = true;
      } else {
         noPending = false;
      }

      // Only one input buffer may be out at a time, so asking again before queueing the last one
      // fails this check.
      BitmapUtils.checkState(noPending);
      if (this.freeBuffers.isEmpty()) {
         return null;
      } else {
         QueuedBuffer buffer = (QueuedBuffer) this.freeBuffers.pollFirst();
         this.pendingBuffer = buffer;
         return buffer;
      }
   }

   @Override
   public final void queueInputBuffer(DecoderInputBuffer input) {
      boolean isPending;
      if (input == this.pendingBuffer) {
         isPending = true;
      } else {
         isPending = false;
      }

      // The buffer must be the one most recently handed out by dequeueInputBuffer.
      BitmapUtils.checkArgument(isPending);
      QueuedBuffer queuedBuffer = (QueuedBuffer) input;
      // Drops a buffer that lies before the trim point, unless it carries flag 4 or an unset time.
      // With trimEndUs 5000, a buffer at 3000 goes back to the free pool while one at 6000 is
      // queued.
      if (!queuedBuffer.hasFlag(4) && queuedBuffer.timeUs != Long.MIN_VALUE && this.trimEndUs != -9223372036854775807L && queuedBuffer.timeUs < this.trimEndUs) {
         queuedBuffer.clear();
         this.freeBuffers.add(queuedBuffer);
      } else {
         // Sequence numbers count only queued buffers, so dropped buffers leave no gap.
         queuedBuffer.sequence = this.nextSequence++;
         this.queuedBuffers.add(queuedBuffer);
      }

      this.pendingBuffer = null;
   }

   @Override
   public final void setTrimEndUs(long trimEndUs) {
      this.trimEndUs = trimEndUs;
   }

   @Override
   public final void setReadyUntilUs(long readyUntilUs) {
      this.readyUntilUs = readyUntilUs;
   }

   @Override
   public OutputSample dequeueOutputBuffer() {
      if (this.emptyOutputs.isEmpty()) {
         return null;
      } else {
         QueuedBuffer buffer;
         boolean readable;
         do {
            if (this.queuedBuffers.isEmpty()) {
               return null;
            }

            buffer = (QueuedBuffer)this.queuedBuffers.peek();
            String ignored = AudioFormatFactory.DEFAULT;
            // Stops without removing the head when it lies past the ready limit. With readyUntilUs
            // 1000, a head at 1500 stays queued and null is returned.
            if (buffer.timeUs > this.readyUntilUs) {
               return null;
            }

            buffer = (QueuedBuffer)this.queuedBuffers.poll();
            // A flag-4 buffer yields an output that carries only that flag, with no hook calls.
            if (buffer.hasFlag(4)) {
               OutputSample endOfStream = (OutputSample)this.emptyOutputs.pollFirst();
               endOfStream.flags = 4 | endOfStream.flags;
               buffer.clear();
               this.freeBuffers.add(buffer);
               return endOfStream;
            }

            this.prepareBuffer(buffer);
            // Buffers the subclass cannot read are recycled and the loop moves on, so one call may
            // consume several inputs.
            readable = this.canReadMore();
            if (!readable) {
               buffer.clear();
               this.freeBuffers.add(buffer);
            }
         } while(!readable);

         // createMetadata runs after prepareBuffer has seen this buffer; the sample leaves
         // emptyOutputs and is not put back here.
         ResolveState metadata = this.createMetadata();
         OutputSample sample = (OutputSample)this.emptyOutputs.pollFirst();
         long timeUs = buffer.timeUs;
         sample.timeUs = timeUs;
         sample.metadata = metadata;
         sample.outputTimeUs = timeUs;
         buffer.clear();
         this.freeBuffers.add(buffer);
         return sample;
      }
   }
}
