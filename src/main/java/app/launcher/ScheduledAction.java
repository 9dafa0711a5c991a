/*
 * A DelayedAction that, when run, resumes the stored continuation with the stored payload;
 * toString appends the continuation to the base text.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ScheduledAction extends DelayedAction {
    public final Payload payload;
    public final CancellableContinuationImpl callback;

    public ScheduledAction(Payload payload, long delayMillis, CancellableContinuationImpl callback) {
        // The delay belongs to DelayedAction; this class adds only what run delivers.
        super(delayMillis);
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.resumeWith(payload);
    }

    @Override
    public final String toString() {
        return super.toString() + callback;
    }
}
