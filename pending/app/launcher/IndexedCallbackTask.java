/*
 * Wraps one deferred callback in a Runnable. The kind code set at construction decides how the
 * payload is cast and which method gets the stored index when run executes. Kind 0 dispatches
 * through a progress tracker, kind 1 reports an error through an app bar's owner, and kind 2 calls
 * stop or start on each listener in a list. Kind 3 notifies a holder's delegate, and any other
 * kind goes to an index dispatcher.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the callback selected by {@code kind}, passing the stored index.
 */
public final class IndexedCallbackTask implements Runnable {
    public final int kind;
    public int index;
    public final Object payload;

    public IndexedCallbackTask(final List<? extends LifecycleListener> listeners, final int op, final Throwable error) {
        kind = 2;
        java.util.Objects.requireNonNull(listeners, "initCallbacks cannot be null");
        // The listeners are copied, so later changes to the caller's list do not change which
        // listeners run.
        payload = new ArrayList<LifecycleListener>(listeners);
        // Here the op value becomes the index, and in kind 2 it selects stop (1) or start (any
        // other value).
        index = op;
    }

    public IndexedCallbackTask(final ProgressTracker handle) {
        kind = 0;
        payload = handle;
        // The index is -1, and run passes it to dispatch along with 4.
        index = -1;
    }

    /**
     * The kind must match the payload's type, or the cast in run fails with a ClassCastException.
     */
    public IndexedCallbackTask(final int index, final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0:
                final ProgressTracker handle = (ProgressTracker)payload;
                handle.dispatcher.dispatch(index, 4);
                break;
            case 1:
                final AppBarController appbar = (AppBarController)payload;
                final ErrorLogger logger = (ErrorLogger)appbar.owner;
                // If the owner is null, nothing is reported.
                if (logger != null) logger.onError(index);
                break;
            case 2:
                final ArrayList<LifecycleListener> listeners = (ArrayList<LifecycleListener>)payload;
                final int size = listeners.size();
                // Only 1 maps to onStop, so 0, 2 or -1 all call onStart on every listener.
                switch(index) {
                    case 1:
                        for(int i = 0; i < size; ++i) {
                            final LifecycleListener listener = listeners.get(i);
                            listener.onStop();
                        }
                        break;
                    default:
                        for (int i = 0; i < size; ++i) {
                            final LifecycleListener listener = listeners.get(i);
                            listener.onStart();
                        }
                }
                break;
            case 3:
                final ListenerHolder holder = (ListenerHolder)payload;
                holder.delegate.onItemChanged(index);
                break;
            // Handles every kind outside 0 to 3, for example 4 or -1.
            default:
                final IndexDispatcher dispatcher = (IndexDispatcher)payload;
                dispatcher.notifyIndex(index);
                break;
        }
    }
}
