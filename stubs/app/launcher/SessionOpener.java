// Stand-in for CameraX's camera2 capture-session internals (not served): the opener that (re)opens a session with a config.
package app.launcher;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Opens its session with a config: the session is open with that config and gets a fresh release future. */
public final class SessionOpener {
    private final CaptureSessionState state;

    public SessionOpener(CaptureSessionState state) {
        this.state = state;
    }

    public ListenableFuture<Void> open(SessionConfig config, CameraDevice device) {
        synchronized (state) {
            state.config = config;
            state.open = true;
            if (state.releaseFuture.isDone()) {
                state.releaseFuture = SettableFuture.create();
            }
        }
        return Futures.immediateFuture(null);
    }
}
