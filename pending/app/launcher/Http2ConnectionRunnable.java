/*
 * Runs a frame-reading loop over a reader. The first read is made with the flag set to true and
 * must return true, or the loop fails as if an IOException had been thrown. After that, frames are
 * read until the reader returns false. Each of the three exits (normal end, IOException, other
 * throwable) closes the error reporter with its own codes and then quietly closes the reader.
 */
package app.launcher;

import kotlin.Unit;
import java.io.IOException;

public final class Http2ConnectionRunnable implements Provider {

    public final ConnectionHandle errorReporter;
    public final FrameReader reader;

    public Http2ConnectionRunnable(ConnectionHandle errorReporter, FrameReader reader) {
        this.errorReporter = errorReporter;
        this.reader = reader;
    }

    @Override
    public Object call() {
        ConnectionHandle errorReporter = this.errorReporter;
        FrameReader reader = this.reader;

        try {
            // A false result on this first call is turned into an IOException, so it takes the
            // same close path as a read failure.
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            do {
            } while (reader.nextFrame(false, this));
        } catch (IOException e) {
            // On an I/O failure the handle is closed with codes 2, 2 and the exception, and the
            // method returns normally.
            errorReporter.close(2, 2, e);
            okhttp3.internal.Util.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any other throwable closes the handle with codes 3, 3 and no cause, and is then
            // rethrown after the reader is closed.
            errorReporter.close(3, 3, null);
            okhttp3.internal.Util.closeQuietly(reader);
            throw th;
        }
        // This is reached only when nextFrame returns false after the preface.
        errorReporter.close(1, 9, null);
        okhttp3.internal.Util.closeQuietly(reader);
        return Unit.INSTANCE;
    }
}
