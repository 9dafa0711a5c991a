/*
 * Holds a byte array and an int offset in final fields.
 */
package app.launcher;

public final class ByteChunk {
   public final byte[] bytes;
   public final int offset;

   public ByteChunk(int offset, byte[] bytes) {
      this.bytes = bytes;
      this.offset = offset;
   }
}
