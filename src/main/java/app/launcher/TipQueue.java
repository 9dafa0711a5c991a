package app.launcher;

/**
 * The home screen's widget-area resize under way (TipTask starts it): at most one runs, and
 * starting one ends the one before.
 */
public final class TipQueue {
    public HomeResizeSession current;

    /** Makes session the running resize, dismissing the one it replaces. */
    public final void replace(HomeResizeSession session) {
        HomeResizeSession previous = this.current;
        this.current = session;
        if (previous != null && previous != session) {
            previous.dismiss();
        }
    }

    /** Forgets session once it ends, unless another has replaced it. */
    public final void remove(HomeResizeSession session) {
        if (this.current == session) {
            this.current = null;
        }
    }
}
