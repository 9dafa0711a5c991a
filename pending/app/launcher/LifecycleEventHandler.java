/*
 * Reacts to lifecycle events in one of two ways, chosen by kind. Kind 0 connects a back-press
 * registry to its host's platform back-invoked dispatcher when the host is created. Any other kind
 * cancels a task and releases its owner on destruction, and otherwise holds or drains a runnable
 * queue depending on whether the host has reached STARTED. The target and extra values are cast
 * differently for each kind, so the constructor arguments must match the kind.
 */
package app.launcher;

public final class LifecycleEventHandler implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LifecycleEventHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleHost, androidx.lifecycle.Lifecycle.Event event) {
        // Kind 0 expects a BackPressRegistry and a ComponentHost; every other kind expects an
        // ActivityFragmentViewLifecycleOwner and a TaskHandle, and a mismatch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                BackPressRegistry backDispatcher = (BackPressRegistry)this.target;
                ComponentHost componentHost = (ComponentHost)this.extra;
                if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                    backDispatcher.onBackInvokedDispatcher = PlatformCompat.getBackInvokedDispatcher(componentHost);
                    // Re-applies the registry's current hasEnabledCallbacks value against the
                    // dispatcher that was just fetched.
                    backDispatcher.updateOnBackInvokedCallback(backDispatcher.hasEnabledCallbacks);
                }
                return;
            }
            default: {
                ActivityFragmentViewLifecycleOwner activityFragmentViewLifecycleOwner = (ActivityFragmentViewLifecycleOwner)this.target;
                TaskHandle taskHandle = (TaskHandle)this.extra;
                // Destruction is checked first, so a destroyed host never reaches the queue logic
                // below.
                if (lifecycleHost.getLifecycle().state == LifecycleState.DESTROYED) {
                    taskHandle.cancel(null);
                    activityFragmentViewLifecycleOwner.release();
                } else {
                    // Below STARTED (for example CREATED), the queue's enabled flag is set. At
                    // STARTED or above, a set flag is cleared and the queue drained once, and a
                    // clear flag returns at once.
                    boolean belowStarted = lifecycleHost.getLifecycle().state.compareTo(LifecycleState.STARTED) < 0;
                    RunnableQueue runnableQueue = activityFragmentViewLifecycleOwner.queue;
                    if (belowStarted) {
                        runnableQueue.enabled = true;
                    } else {
                        if (!runnableQueue.enabled) {
                            return;
                        }
                        // A paused queue cannot be drained here and fails instead of running.
                        if (runnableQueue.paused) {
                            throw new IllegalStateException("Cannot resume a finished dispatcher");
                        }
                        runnableQueue.enabled = false;
                        runnableQueue.drain();
                    }
                }
                return;
            }
        }
    }
}
