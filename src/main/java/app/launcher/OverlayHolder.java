package app.launcher;

/** An overlay whose close control dismisses it (OnClickDispatcher kind 6). */
public interface OverlayHolder {
    void dismissOverlay();
}
