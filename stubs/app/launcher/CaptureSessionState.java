// Stand-in for CameraX's camera2 capture-session internals (not served): a session's state, released and reopened through Guava futures.
package app.launcher;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The state of a capture session: whether it is open, the config it runs with, the config waiting
 * to be applied (pending) and the opener that opens it.
 */
public final class CaptureSessionState {
    public final SessionOpener opener = new SessionOpener(this);
    public final PendingSession pending = new PendingSession();
    SessionConfig config;
    boolean open;
    SettableFuture<Void> releaseFuture = SettableFuture.create();

    /** Closes the session and completes its release future, which the returned future is. */
    public static ListenableFuture<Void> release(CaptureSessionState state) {
        SettableFuture<Void> future;
        synchronized (state) {
            state.open = false;
            state.config = null;
            future = state.releaseFuture;
        }
        future.set(null);
        return future;
    }
}
