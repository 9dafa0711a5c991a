package app.launcher;

import java.util.function.BiConsumer;

/**
 * Keeps one state value that is updated on a background thread and delivered on the
 * foreground (owner) thread. Every update from the background counts as pending until its
 * result reaches the foreground; only the result of the last pending update is delivered
 * (CountdownTask posts those steps).
 */
public final class BackgroundStateHandler {
    /** The state as the background thread last set it. */
    public Object data;
    /** The HandlerMessenger of the foreground thread the results are posted to. */
    public Object handlerRef;
    /** Updates posted from the background that have not reached the foreground yet. */
    public int pendingCount;
    /** The state as the foreground last saw it. */
    public Object foregroundState;
    /** Told (old, new) on the foreground thread when the state changes. */
    public final BiConsumer<Object, Object> onStateChanged;

    public BackgroundStateHandler(Object initialState, Object handlerRef, BiConsumer<Object, Object> onStateChanged) {
        this.data = initialState;
        this.foregroundState = initialState;
        this.handlerRef = handlerRef;
        this.onStateChanged = onStateChanged;
    }

    /** Runs on the foreground thread: takes newState as the current state and reports a change. */
    public void complete(Object newState) {
        Object oldState = this.foregroundState;
        this.foregroundState = newState;
        if (oldState == null ? newState != null : !oldState.equals(newState)) {
            if (this.onStateChanged != null) {
                this.onStateChanged.accept(oldState, newState);
            }
        }
    }
}
