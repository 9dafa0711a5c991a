/*
 * Declares a transport for request streams: opening one and reading its length per request
 * context, then preparing, writing, reading, seeking, flushing, cancelling and reporting stats.
 */
package app.launcher;

import java.io.IOException;

public interface StreamTransport {
    Source3 openStream(RequestContext rc);
    long getLength(RequestContext rc);
    void prepare();
    void write(PendingRequest pr) throws IOException;
    ReadResult read(boolean streaming) throws IOException;
    Sink seek(PendingRequest pr, long offset);
    void flush();
    void cancel();
    StatsRecord getStats();
}
