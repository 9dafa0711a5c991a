/*
 * Buffers writes in memory before handing them to a ByteOutput. Each write method appends to
 * bufferField and then calls emitCompleteSegments, which forwards to the sink only the byte count
 * the buffer reports as complete segments. Any remaining tail stays buffered until flush or close
 * pushes the full size. Once closed is set, every method except isOpen, timeLimit, toString and
 * close throws IllegalStateException.
 */
package app.launcher;

import java.nio.ByteBuffer;

public final class BufferingSink implements BufferedOutput {

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   @Override
   public final TimeLimit timeLimit() {
      return this.sink.timeLimit();
   }

   @Override
   public final String toString() {
      return "buffer(" + this.sink + ")";
   }

   @Override
   public final BufferedOutput writeString(String string) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendString(string);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput writeLongDigits(long v) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendLongDigits(v);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput writeLongValue(long v) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendLongValue(v);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput writeByte(int value) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendByte(value);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput writeShort(int s) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendShort(s);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput writeInt(int i) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendInt(i);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final BufferedOutput write(byte[] source) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // A null array fails here with NullPointerException before anything is buffered;
         // otherwise the whole array is appended.
         int length = source.length;
         this.bufferField.write(source, 0, length);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final int write(ByteBuffer source) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // The returned count is what the buffer took from source, not what has reached the sink
         // yet.
         int written = this.bufferField.write(source);
         this.emitCompleteSegments();
         return written;
      }
   }

   @Override
   public final BufferedOutput writeBytes(ImmutableBytes bytes) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.appendBytes(bytes);
         this.emitCompleteSegments();
         return this;
      }
   }

   @Override
   public final void write(DataBuffer source, long byteCount) {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         this.bufferField.write(source, byteCount);
         this.emitCompleteSegments();
      }
   }

   /**
    * Callers can also invoke this directly to push complete segments. When
    * completeSegmentByteCount returns 0, the sink is not called at all, so it never sees a
    * zero-length write.
    */
   public final BufferedOutput emitCompleteSegments() {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         DataBuffer buffer = this.bufferField;
         long byteCount = buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.write(buffer, byteCount);
         }

         return this;
      }
   }

   @Override
   public final void flush() {
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else {
         // Unlike emitCompleteSegments, this writes the entire buffered size, partial tail
         // included, before asking the sink to flush.
         DataBuffer buffer = this.bufferField;
         long size = buffer.size;
         if (size > 0L) {
            this.sink.write(buffer, size);
         }

         this.sink.flush();
      }
   }

   @Override
   public final void close() {
      // A second close returns silently because it is guarded by this check.
      if (!this.closed) {
         Throwable error = null;
         // The sink is closed even if writing the tail fails. Only the first failure is kept, so a
         // write error hides a later close error.
         try {
            DataBuffer buffer = this.bufferField;
            long size = buffer.size;
            if (size > 0L) {
               this.sink.write(buffer, size);
            }
         } catch (Throwable thrown) {
            error = thrown;
         }

         try {
            this.sink.close();
         } catch (Throwable closeError) {
            if (error == null) {
               error = closeError;
            }
         }

         // This is set before rethrowing, so a failed close still leaves the object closed and
         // later writes throw IllegalStateException.
         this.closed = true;
         if (error != null) {
            throw sneakyThrow(error);
         }
      }
   }

   /**
    * The sink reference is kept as given, and a new DataBuffer is created for each instance.
    */
   public BufferingSink(ByteOutput sink) {
      this.sink = sink;
      this.bufferField = new DataBuffer();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * This holds the bytes not yet handed to sink. It is public, so outside code can read or change
    * it between calls.
    */
   public final DataBuffer bufferField;
   /**
    * close sets this to true, and nothing in this class resets it.
    */
   public boolean closed;
   public final ByteOutput sink;
}
