/*
 * Declares the primitive reads of a protocol buffer field reader and one shared routine,
 * skipMessage, built on readTag and skipField. recursionDepth is the nesting counter that
 * skipMessage and skipField implementations share, so groups nested inside groups are skipped with
 * the depth checked at every level.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads and decodes protocol message fields.
 */
public abstract class CodedReader {
  public Object state;

  public int recursionDepth;

  public abstract boolean isAtEnd() throws IOException;

  public abstract int readEnum() throws IOException;

  public abstract void popLimit(int oldLimit);

  public abstract boolean skipField(int tag) throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract int readTag() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract String readString() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract long readSInt64() throws IOException;

  public abstract double readDouble() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract String readStringUtf8() throws IOException;

  public abstract int getPosition();

  public abstract boolean readBool() throws IOException;

  /**
   * Skips fields until the end of the input or an end-group tag, guarding against too deep nesting.
   */
  public void skipMessage() throws IOException {
    boolean skipped;
    do {
      // readTag returns 0 at the end of input, which ends the skip normally.
      final int tag = readTag();
      if (tag == 0) {
        return;
      }
      int depth = this.recursionDepth;
      // The limit is fixed at 100: with depth already at 100, the next field throws instead of
      // going deeper.
      if (depth >= 100) {
        throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
      }
      depth++;
      this.recursionDepth = depth;
      // Depth is raised only around skipField, since skipping a group re-enters skipMessage. A
      // false result, returned for an end-group tag, stops the loop.
      skipped = skipField(tag);
      this.recursionDepth--;
    } while (skipped);
  }

  public abstract ByteString readBytes() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract void checkLastTagWas(int value) throws InvalidProtocolBufferException;

  public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;
}
