/*
 * Writes a body in HTTP chunked transfer encoding onto the delegate's buffered sink. Each write
 * emits a hex length line, the bytes and a CRLF, and close emits the zero-size terminating chunk.
 * The sink's timeout is wrapped in a ForwardingTimeout so that close can detach it.
 */
package app.launcher;

import okio.ForwardingTimeout;
import okio.Timeout;

/**
 * An HTTP body with alternating chunk sizes and chunk bodies.
 */
public final class ChunkedSink implements Sink {
  public final BitmapBuffer delegate;
  public boolean closed;
  public final ForwardingTimeout buffer;

  public ChunkedSink(BitmapBuffer call) {
    delegate = call;
    buffer = new ForwardingTimeout(((BufferSink) call.sink).timeout());
  }

  @Override
  public final Timeout timeout() {
    return buffer;
  }

  @Override
  public final void write(Buffer2 source, long byteCount) {
    BufferSink bufferSink = (BufferSink) delegate.sink;
    if (closed) throw new IllegalStateException("closed");
    // A zero-byte write is skipped, because a chunk of size 0 would mark the end of the body.
    if (byteCount == 0) return;

    // For 26 bytes this writes "1a\r\n", then the bytes, then "\r\n".
    bufferSink.writeHexadecimal(byteCount);
    bufferSink.writeUtf8("\r\n");
    bufferSink.write(source, byteCount);
    bufferSink.writeUtf8("\r\n");
  }

  @Override
  public final synchronized void flush() {
    if (closed) return;
    ((BufferSink) delegate.sink).flush();
  }

  @Override
  public final synchronized void close() {
    // A second close returns here, so the terminator is written only once.
    if (closed) return;
    closed = true;
    ((BufferSink) delegate.sink).writeUtf8("0\r\n\r\n");
    ForwardingTimeout buffer = this.buffer;
    Timeout oldDelegate = buffer.delegate();
    // Timeout.NONE is swapped in before the old timeout's deadline and timeout are cleared, so
    // later calls through this sink carry neither.
    buffer.setDelegate(Timeout.NONE);
    oldDelegate.clearDeadline();
    oldDelegate.clearTimeout();
    delegate.state = 3;
  }
}
