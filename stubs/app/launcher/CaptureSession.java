// Stand-in for CameraX's camera2 capture-session internals (not served): the capture session, with the state its release and reopen work on.
package app.launcher;

/** A camera capture session: its state holds the open config, the pending config and the opener. */
public final class CaptureSession {
    public final CaptureSessionState state = new CaptureSessionState();
}
