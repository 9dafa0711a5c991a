package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The one result a task started for a blocked thread hands back (LauncherTask 21): its value, or
 * the failure that ended it. It counts as closed once either is set.
 */
public final class ResultChannel {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public final boolean isClosed() {
        return this.deferred.isCompleted();
    }

    public final void send(Object value) {
        this.deferred.complete(value);
    }

    public final void fail(Throwable cause) {
        this.deferred.completeExceptionally(cause);
    }

    /** Suspends until the result is there, then gives it (or throws its failure). */
    public final Object receive(Continuation continuation) {
        return this.deferred.await(continuation);
    }

    /** The result of a closed channel; its failure is thrown. */
    public final Object takeResult() {
        return this.deferred.getCompleted();
    }
}
