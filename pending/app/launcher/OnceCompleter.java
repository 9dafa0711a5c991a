package app.launcher;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class OnceCompleter extends AbstractResolvableFuture {

    public OnceCompleter() {
    }

    // Succeeds only while no value has been set yet.
    public final boolean complete(Object obj) {
        // Uses a compare-and-set from null so only the first caller completes, even across
        // threads.
        if (!notifier.compareAndSet(this, null, obj == null ? CompletableBase.UNSET : obj)) {
            return false;
        }
        // Runs only for the single winning caller; later calls return false without notifying.
        onComplete(this);
        return true;
    }
}
