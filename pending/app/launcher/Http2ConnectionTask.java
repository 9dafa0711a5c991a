/*
 * Runs one of three HTTP/2 connection jobs on a work queue, chosen by mode. Mode 2 (or any other
 * value) merges a received settings change into the peer settings, sends them to the writer and
 * schedules a mode-0 task that hands the merged settings to the session listener. It then resizes
 * the send window of every open stream. Mode 1 passes a new stream to the listener and closes that
 * stream if the listener fails.
 */
package app.launcher;

import java.io.IOException;

public final class Http2ConnectionTask extends QueueTask {
    public final Object argument1;
    public final Object argument2;
    public final int mode;

    public Http2ConnectionTask(String str, Object obj, Object obj2, int i) {
        // The task name is the connection name plus a suffix, as built in the default branch.
        super(str, true);
        this.mode = i;
        this.argument1 = obj;
        this.argument2 = obj2;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            // The second argument is the ValueHolder filled in the default branch, so the listener
            // gets the merged settings.
            case 0:
                ((Http2Session) this.argument1).listener
                        .onSettings((Http2Settings) ((ValueHolder) this.argument2).element);
                return -1L;
            case 1:
                try {
                    // the listener may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Session) this.argument1).listener.onStream((Event3) this.argument2);
                } catch (IOException e2) {
                    // The listener failure is logged with the connection name at level 4, then the
                    // stream is closed with error code 2.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Http2Connection.Listener failure for ");
                    sb.append(((Http2Session) this.argument1).connectionName);
                    PlatformLog.log(sb.toString(), 4, e2);
                    try {
                        // the stream may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Event3) this.argument2).closeWithError(2, e2);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default:
                {
                    // Locks are taken in the order writer, then connection, and the settings are
                    // sent while the writer lock is still held.
                    SessionReader sessionReader = (SessionReader) this.argument1;
                    Http2Settings change = (Http2Settings) this.argument2;
                    ValueHolder settingsRef = new ValueHolder();
                    Http2Session connection = sessionReader.connection;
                    int index;
                    long delta;
                    Event3[] streamsToUpdate;
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            Http2Settings peerSettings = connection.peerSettings;
                            Http2Settings other = new Http2Settings();
                            index = 0;
                            // Indices 0 through 9 are copied only where their flag bit is set. For
                            // example, if the change sets only bit 4, index 4 comes from the
                            // change and the rest keep their peer values.
                            for (int i2 = 0; i2 < 10; i2++) {
                                if ((peerSettings.flags & (1 << i2)) != 0) {
                                    other.set(i2, peerSettings.values[i2]);
                                }
                            }
                            for (int i3 = 0; i3 < 10; i3++) {
                                if ((change.flags & (1 << i3)) != 0) {
                                    other.set(i3, change.values[i3]);
                                }
                            }
                            settingsRef.element = other;
                            // This is the change in initial window size, computed as a long. Going
                            // from 65535 to 131070 gives a delta of 65535.
                            delta = ((long) other.initialWindowSize()) - peerSettings.initialWindowSize();
                            // The streams are copied to an array only when the window changes and
                            // streams exist, so they can be updated after the locks are released.
                            streamsToUpdate = delta != 0L && !connection.streams.isEmpty()
                                    ? (Event3[]) connection.streams.values().toArray(new Event3[0])
                                    : null;
                            connection.peerSettings = (Http2Settings) settingsRef.element;
                            WorkQueue taskQueue = connection.taskQueue;
                            String str = connection.connectionName + " onSettings";
                            taskQueue.schedule(new Http2ConnectionTask(str, connection, settingsRef, 0), 0L);
                        }
                        try {
                            connection.writer.applySettings((Http2Settings) settingsRef.element);
                        } catch (IOException e) {
                            // If the writer fails, the whole connection is closed with codes 2 and
                            // 2.
                            connection.close(2, 2, e);
                        }
                    }
                    if (streamsToUpdate != null) {
                        int length = streamsToUpdate.length;
                        while (index < length) {
                            Event3 stream = streamsToUpdate[index];
                            synchronized (stream) {
                                // A negative delta shrinks the stream's window. Only a positive
                                // delta wakes threads waiting on the stream.
                                stream.writeBytesMaximum += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                                index++;
                            }
                        }
                    }
                    return -1L;
                }
        }
    }
}
