/*
 * Declares one bulk read that fills part of a byte array and may throw IOException.
 */
package app.launcher;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
