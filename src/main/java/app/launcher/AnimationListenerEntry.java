package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A coroutine waiting in an AnimationTrack's listeners for the track to come to rest:
 * FrameCallbackTask (kind 0) resumes listener with Unit once the track's position reaches zero.
 */
public final class AnimationListenerEntry {
    public final Continuation listener;

    public AnimationListenerEntry(Continuation listener) {
        this.listener = listener;
    }
}
