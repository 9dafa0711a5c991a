package app.launcher;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

/**
 * Read or write deadline of one HTTP/2 stream: when it passes, the stream is cancelled.
 */
public final class StreamTimeout extends AsyncTimeout {
    public final Event3 stream;

    public StreamTimeout(Event3 stream) {
        this.stream = stream;
    }

    @Override
    protected final void timedOut() {
        // 9 is the cancel code Event3.cancelStreamIfNecessary uses as well.
        this.stream.cancelStream(9);
    }

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
