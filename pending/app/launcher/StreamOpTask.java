/*
 * Background task that runs one I/O operation, picked by mode, on its owner's sink over a fixed
 * offset and length, and hands any IOException to the owner instead of throwing it.
 */
package app.launcher;

import java.io.IOException;

public final class StreamOpTask extends BackgroundTask2 {
    public final int mode;
    public final Worker owner;
    public final int offset;
    public final int length;

    public StreamOpTask(final String title,
                        final Worker owner,
                        final int offset,
                        final int length,
                        final int mode) {
        super(title, true);
        this.mode = mode;
        this.owner = owner;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long runOnce() {
        // Mode 0 writes the range; any other mode flushes it.
        switch(this.mode) {
            case 0: {
                Worker owner = this.owner;
                try {
                    owner.sink.writeRange(this.offset, this.length, true);
                } catch (IOException ex) {
                    // The failure goes to the owner here, so runOnce still returns normally
                    // instead of propagating the exception.
                    owner.handleError(2, 2, ex);
                }
                // Both branches return -1 whether the I/O call succeeded or failed.
                return -1L;
            }
            default: {
                Worker owner = this.owner;
                try {
                    owner.sink.flushRange(this.offset, this.length);
                } catch (IOException ex) {
                    owner.handleError(2, 2, ex);
                }
                return -1L;
            }
        }
    }
}
