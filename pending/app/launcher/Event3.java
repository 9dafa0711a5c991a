/*
 * Tracks one HTTP/2 stream on a shared connection: its flow-control limits, queued header blocks,
 * source and sink halves, timeouts and the error that closes it. Incoming headers and close
 * requests change state while holding the stream's monitor and call notifyAll so blocked readers
 * or writers wake up. The connection is called only after the lock is released, either to drop the
 * stream or to send a reset. An error code of 0 means no error; the first nonzero code is kept and
 * later ones are ignored.
 */
package app.launcher;

import okhttp3.Headers;

import java.io.IOException;
import java.util.ArrayDeque;

import okhttp3.internal.http2.StreamResetException;

public final class Event3 {
    public final int streamId;
    public final StreamConnection connection;
    public long unacknowledgedBytes = 0L;

    public long writeBytesWindow = 0L;
    public long writeBytesMaximum;

    public final ArrayDeque headersQueue = new ArrayDeque();
    public final StreamSource source;
    public final StreamSink sink;

    public boolean hasReceivedHeaders;

    public long readTimeoutNanos = 0L;
    public final StreamTimeout readTimeout;
    public final StreamTimeout writeTimeout;

    public int errorCode = 0;
    public IOException errorException;

    public Event3(int streamId, StreamConnection connection, boolean outFinished,
            boolean inFinished, Headers headers) {
        this.streamId = streamId;
        this.connection = connection;
        // The write limit starts at the initial window the peer advertised, while the source reads
        // against the local settings' window.
        this.writeBytesMaximum = connection.peerSettings.initialWindowSize();
        this.source = new StreamSource(
                this,
                connection.localSettings.initialWindowSize(),
                inFinished);
        this.sink = new StreamSink(this, outFinished);
        this.readTimeout = new StreamTimeout(this);
        this.writeTimeout = new StreamTimeout(this);
        if (headers != null) {
            // Streams the peer opened must arrive with their request headers, while streams opened
            // here get headers only later as the reply, so either mismatch is rejected.
            if (this.isLocallyInitiated()) {
                throw new IllegalStateException("locally-initiated streams shouldn't have headers yet");
            } else {
                this.headersQueue.add(headers);
            }
        } else if (!this.isLocallyInitiated()) {
            throw new IllegalStateException("remotely-initiated streams should have headers");
        }
    }

    public synchronized int getErrorCode() {
        return this.errorCode;
    }

    public void receiveHeaders(Headers headers, boolean inFinished) {
        byte[] bytes = Util.BYTE_ARRAY;
        boolean open;
        synchronized (this) {
            // A second header block that also ends the stream is not queued; only the finished
            // flag below is set for it.
            if (this.hasReceivedHeaders && inFinished) {
                this.source.getClass();
            } else {
                this.hasReceivedHeaders = true;
                this.headersQueue.add(headers);
            }
            if (inFinished) {
                this.source.finished = true;
            }
            open = this.isSendable();
            this.notifyAll();
        }

        // Removal happens outside the lock so the connection's own locking is not entered while
        // this stream's monitor is held.
        if (!open) {
            this.connection.removeStream(this.streamId);
        }
    }

    public boolean closeInternal(int errorCode, IOException errorException) {
        byte[] bytes = Util.BYTE_ARRAY;
        synchronized (this) {
            // Returning false here keeps the first error and its exception and tells callers not
            // to send another reset.
            if (this.errorCode != 0) {
                return false;
            }
            this.errorCode = errorCode;
            this.errorException = errorException;
            this.notifyAll();
            // If both halves had already finished, the stream ended normally, so there is nothing
            // to remove or reset.
            if (this.source.finished && this.sink.finished) {
                return false;
            }
        }

        this.connection.removeStream(this.streamId);
        return true;
    }

    public synchronized void setErrorCodeIfUnset(int code) {
        if (this.errorCode == 0) {
            this.errorCode = code;
            this.notifyAll();
        }
    }

    /**
     * Example: with no error, a finished source, a closed sink and headers received, the result is
     * false; if headers never arrived, it stays true.
     */
    public synchronized boolean isSendable() {
        boolean res = true;
        if (this.errorCode != 0) {
            res = false;
        } else {
            StreamSource source = this.source;
            if (source.finished || source.closed) {
                StreamSink sink = this.sink;
                if ((sink.finished || sink.closed) && this.hasReceivedHeaders) {
                    res = false;
                }
            }
        }

        return res;
    }

    public boolean isLocallyInitiated() {
        // Odd ids are treated as locally initiated, so id 3 gives true and id 2 gives false.
        boolean streamIsClient = (this.streamId & 1) == 1;
        this.connection.getClass();
        return true == streamIsClient;
    }

    public void checkOutputOpen() {
        // Checks run in order: closed, then finished, then any error, preferring the stored
        // exception over a StreamResetException built from the code.
        try {
            StreamSink sink = this.sink;
            if (sink.closed) {
                throw new IOException("stream closed");
            } else if (sink.finished) {
                throw new IOException("stream finished");
            } else {
                if (this.errorCode != 0) {
                    IOException exception = this.errorException;
                    if (exception != null) {
                        throw exception;
                    }

                    throw new StreamResetException(this.errorCode);
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked IOException escape a method that declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public void closeWithError(int errorCode, IOException errorException) {
        // A reset frame is written right away only when this call actually recorded the error.
        if (this.closeInternal(errorCode, errorException)) {
            this.connection.writer.resetStream(this.streamId, errorCode);
        }

    }

    public StreamSink getSink() {
        synchronized(this) {
            if (!this.hasReceivedHeaders && !this.isLocallyInitiated()) {
                throw new IllegalStateException("reply before requesting the sink");
            }
        }

        return this.sink;
    }

    public void cancelStreamIfNecessary() {
        byte[] bytes = Util.BYTE_ARRAY;
        boolean cancel;
        boolean open;
        synchronized (this) {
            StreamSource source = this.source;
            if (!source.finished && source.closed) {
                StreamSink sink = this.sink;
                cancel = sink.finished || sink.closed;
            } else {
                cancel = false;
            }
            open = this.isSendable();
        }

        if (cancel) {
            // The source was closed before it finished and the sink is done, so the stream is
            // reset with code 9 instead of being only removed.
            this.closeWithError(9, (IOException)null);
        } else if (!open) {
            this.connection.removeStream(this.streamId);
        }
    }

    public void cancelStream(int code) {
        // Unlike closeWithError, the reset is queued on the connection rather than written on the
        // caller's thread.
        if (this.closeInternal(code, (IOException)null)) {
            this.connection.writeResetLater(this.streamId, code);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable term) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable is thrown as-is.
        throw (T) term;
    }
}
