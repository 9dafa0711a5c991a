/*
 * Adapts a RealBufferedSink to the OutputStream interface: each write goes into the sink's buffer
 * and is followed by emitCompleteSegments, while flush and close forward to the sink.
 */
package app.launcher;

import java.io.IOException;
import java.io.OutputStream;

public final class ChannelOutputStream extends OutputStream {
  public final RealBufferedSink channel;

  public ChannelOutputStream(RealBufferedSink channel) {
    this.channel = channel;
  }

  @Override
  public final void close() {
    channel.close();
  }

  @Override
  public final void flush() {
    RealBufferedSink sink = channel;
    // Flushing a closed sink is ignored instead of throwing.
    if (!sink.closed) {
      sink.flush();
    }
  }

  @Override
  public final String toString() {
    return channel+".outputStream()";
  }

  @Override
  public final void write(int b) throws IOException {
    RealBufferedSink sink = channel;
    // Writes after close throw IOException; the byte cast keeps only the low 8 bits of b.
    if (!sink.closed) {
      sink.buffer.writeByte((byte)b);
      sink.emitCompleteSegments();
      return;
    }
    throw new IOException("closed");
  }

  @Override
  public final void write(byte[] data, int offset, int byteCount) throws IOException {
    RealBufferedSink sink = channel;
    if (!sink.closed) {
      sink.buffer.write(data, offset, byteCount);
      sink.emitCompleteSegments();
      return;
    }
    throw new IOException("closed");
  }
}
