package app.launcher;

/**
 * Told by a video sink of what happens to its frames: the first frame shown, a frame dropped, the
 * renderer to be woken up again, and a listener of its changes.
 */
public interface VideoSinkListener {
    void onRenderedFirstFrame();

    void onFrameDropped();

    void release();

    void setListener(ChangeListener listener);
}
