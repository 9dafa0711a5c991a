/*
 * Interface for an event logger with start, reset, flush and shutdown calls, single-event and
 * range logging, and Bundle input.
 */
package app.launcher;

import android.os.Bundle;

public interface EventLogger {
    void applyBundle(final Bundle p0);
    
    void flush();
    
    void log(final int p0, final Event2 p1, final long p2, final int p3);
    
    void logRange(final int p0, final int p1, final long p2, final int p3);
    
    void reset();
    
    void shutdown();
    
    void start();
}
