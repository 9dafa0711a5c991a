/*
 * Adapts a HostActivity to the host interfaces a fragment host needs: view lookup, event
 * listeners, lifecycle, saved state, navigation and the back-press registry are all forwarded
 * straight to that activity. The constructor stores the same activity in three fields. It creates
 * a Handler bound to the calling thread's Looper, so it must run on a thread that has one.
 */
package app.launcher;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class DialogViewHost extends FragmentHost implements HostEvents, HostViews, HostNavigation, StateProvider, HostLifecycle {

    public final HostActivity host;
    public final Handler handler;
    public final HostActivity view;
    public final DebugLog jobTracker;
    public final HostActivity navController;

    public DialogViewHost(HostActivity hostActivity) {
        Handler handler = new Handler();
        this.host = hostActivity;
        this.view = hostActivity;
        this.navController = hostActivity;
        this.handler = handler;
        jobTracker = new DebugLog();
    }

    @Override
    public final View findViewById(int i) {
        return host.findViewById(i);
    }

    @Override
    public final void dispatchEvent(androidx.core.util.Consumer event) {
        host.dispatchEvent(event);
    }

    @Override
    public final void removeListener(androidx.core.util.Consumer listener) {
        host.removeListener(listener);
    }

    @Override
    public final androidx.lifecycle.Lifecycle getHostState() {
        return host.hostState;
    }

    @Override
    public final boolean hasView() {
        Window window = host.getWindow();
        // This is true only once the window exists and its decor view has been created, because
        // peekDecorView does not force the decor view into being.
        return (window != null && window.peekDecorView() != null);
    }

    @Override
    public final androidx.savedstate.SavedStateRegistry getState() {
        return (androidx.savedstate.SavedStateRegistry) host.stateController.state;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final Navigator getNavigator() {
        return host.getNavigator();
    }

    @Override
    public final BackPressRegistry getLifecycle() {
        return host.getLifecycle();
    }
}
