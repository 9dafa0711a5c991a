package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Hooks for each message's delivery, release and resolution, on top of Continuation.
 */
public interface SinkCallbacks extends Continuation {
    void onDeliver(Object message, SuspendFunction3 eventFactory);

    void onRelease(Object message);

    CurveFunction onResolve(Object request, SuspendFunction3 eventFactory);
}
