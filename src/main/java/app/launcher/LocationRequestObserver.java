/*
 * Ties a callback registration to a lifecycle. On start it adds locationSource to requestStarter
 * and keeps the returned handle, and on stop it cancels that handle. On destroy or an explicit
 * cancel it detaches itself from the lifecycle and from locationSource's cancelables.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwner;

public final class LocationRequestObserver implements androidx.lifecycle.LifecycleEventObserver, Cancelable {

    public final BackPressRegistry requestStarter;
    public final androidx.lifecycle.Lifecycle observerRegistry;
    public final BackPressCallback locationSource;
    public RequestCanceller activeRequest;

    public LocationRequestObserver(
            final BackPressRegistry requestStarter,
            final androidx.lifecycle.Lifecycle observerRegistry,
            final BackPressCallback locationSource) {
        this.requestStarter = requestStarter;
        this.observerRegistry = observerRegistry;
        this.locationSource = locationSource;

        // The fields are set before this call because the lifecycle may replay events up to its
        // current state, such as ON_START, straight away.
        observerRegistry.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        RequestCanceller activeRequest = null;

        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            activeRequest = this.requestStarter.addCallback(this.locationSource);
            this.activeRequest = activeRequest;
            return;
        }

        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            activeRequest = this.activeRequest;

            // The handle is null when stopping before any start, and it is kept after cancelling,
            // so a later cancel() calls cancel on it again.
            if (activeRequest != null) {
                activeRequest.cancel();
                return;
            }
        }

        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.cancel();
        }
    }

    @Override
    public final void cancel() {
        this.observerRegistry.removeObserver(this);
        this.locationSource.cancelables.remove(this);
        RequestCanceller requestCanceller = this.activeRequest;

        if (requestCanceller != null) {
            requestCanceller.cancel();
        }

        this.activeRequest = null;
    }
}
