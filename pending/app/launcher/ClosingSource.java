/*
 * Wraps a source so that bytes read through it are also passed on to a buffered sink. The shared
 * closed flag lets the first of a read error, a failed close wait or the end of stream fire its
 * action only once. Close always closes the wrapped source.
 */
package app.launcher;

import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ClosingSource implements StreamSource {
	public boolean closed;
	public final KeyType source;
	public final TimeoutHandler onTimeout;
	public final RealBufferedSink bufferedSink;

	public ClosingSource(KeyType source, TimeoutHandler onTimeout, RealBufferedSink bufferedSink) {
		this.source = source;
		this.onTimeout = onTimeout;
		this.bufferedSink = bufferedSink;
	}

	@Override 
	public final void close() throws IOException {
		boolean closedProperly;
		if (!this.closed) {
			TimeUnit timeUnit = TimeUnit.MILLISECONDS;
			try {
				// lets an IOException from a callee that doesn't declare it be caught
				if (false) {
					throw new IOException();
				}
				// A false result and a caught IOException both count as an unclean close, which
				// marks the stream closed and calls onTimeout.handle.
				closedProperly = Timeouts.awaitIdle(this, 100);
			} catch (IOException unused) {
				closedProperly = false;
			}
			if (!closedProperly) {
				this.closed = true;
				this.onTimeout.handle();
			}
		}
		// Runs even when the stream is already closed, so every call closes the wrapped source.
		this.source.close();
	}

	@Override 
	public final long read(SegmentBuffer sink, long byteCount) {
		try {
			long read;
			try {
				// lets an IOException from a callee that doesn't declare it be caught
				if (false) {
					throw new IOException();
				}
				read = this.source.read(sink, byteCount);
			} catch (IOException e) {
				if (!this.closed) {
					this.closed = true;
					this.onTimeout.handle();
				}
				throw e;
			}
			RealBufferedSink buffer = this.bufferedSink;
			if (read != (long) -1) {
				// The offset is sink.environment minus read. For example, sink.environment 300 and
				// read 100 give an offset of 200.
				sink.write(buffer.buffer, sink.environment - read, read);
				buffer.emitCompleteSegments();
			} else if (!this.closed) {
				this.closed = true;
				buffer.close();
			}
			return read;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override 
	public final Timeout timeout() {
		return this.source.timeout();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
