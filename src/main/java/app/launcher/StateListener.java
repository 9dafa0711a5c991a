package app.launcher;

/**
 * Told when the home screen's playback state changes (state code, whether it is active);
 * KustomVariableBridge implements it to push its variables.
 */
public interface StateListener {
    void onStateChanged(int state, boolean active);
}
