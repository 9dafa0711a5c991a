/*
 * Holds a shared UTF-8 charset and a zero-length byte array, both set once in a static
 * initializer.
 */
package app.launcher;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CommonBytes {

  public static final Charset UTF8;

  public static final byte[] EMPTY_BYTES;

  static {
    // US-ASCII, UTF-8 and ISO-8859-1 must be supported by every Java platform, so these lookups do
    // not throw.
    Charset.forName("US-ASCII");
    UTF8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
  }
}
