/*
 * Cancellation exception that carries the int index given to its constructor.
 */
package app.launcher;

import java.util.concurrent.CancellationException;

public final class IndexedCancellationException extends CancellationException {
    public final int index;

    public IndexedCancellationException(int index) {
        this.index = index;
    }
}
