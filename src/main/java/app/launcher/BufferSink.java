package app.launcher;

import okio.Timeout;

/**
 * A buffered byte sink an HTTP body is written to: raw bytes from a buffer, UTF-8 text and hex
 * numbers, flushed on demand.
 */
public interface BufferSink {
    Timeout timeout();

    void write(Buffer2 source, long byteCount);

    BufferSink writeUtf8(String string);

    /**
     * Writes value as lowercase hex digits without leading zeros, e.g. 26 as "1a".
     */
    BufferSink writeHexadecimal(long value);

    void flush();
}
