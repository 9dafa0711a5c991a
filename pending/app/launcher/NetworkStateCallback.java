package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helper class to tee callbacks from the {@link ConnectivityManager}.
 *
 * The default network callback is registered once, when the first listener is added, and its
 * capability changes are passed on to every registered listener.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Single shared instance; the registry and cached capabilities are static, so all listeners
     * share one callback.
     */
    public static final NetworkStateCallback instance = new NetworkStateCallback();

    public static NetworkCapabilities lastCapabilities;
    public static final Object lock = new Object();
    public static final LinkedHashMap<RequestCallback, NetworkRequest> requests = new LinkedHashMap<>();
    public static boolean hasCapabilities;

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Diagnostics.notifier();
        int flags = Flags.value;

        synchronized (lock) {
            // Cached so later registrations can answer at once without querying the manager.
            lastCapabilities = networkCapabilities;
            for (Map.Entry<RequestCallback, NetworkRequest> entry : requests.entrySet()) {
                // Each listener is told whether its own request fits the new capabilities.
                Object result = entry.getValue().canBeSatisfiedBy(networkCapabilities) ?
                        DefaultInstance.INSTANCE
                        : new ConstraintsNotMet(7);
                ((Callback) entry.getKey()).accept(result);
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        Diagnostics.notifier();
        int flags = Flags.value;

        synchronized (lock) {
            // With no network every listener is told its constraints are not met.
            lastCapabilities = null;
            for (Object requestCallback : requests.keySet()) {
                ((Callback) requestCallback).accept(new ConstraintsNotMet(7));
            }
            return;
        }
    }

    /**
     * Registers the callback with a network request.
     *
     * @param connectivityManager system's instance of {@link ConnectivityManager}
     * @param request network request
     * @param callback {@link RequestCallback} to propagate any capability changes.
     * @return a registration entry for the callback.
     */
    public final Registration register(
            ConnectivityManager connectivityManager,
            NetworkRequest request,
            RequestCallback callback) {
        synchronized (lock) {
            // The system callback is registered only when the first listener arrives, so it is
            // never registered twice.
            boolean isFirst = requests.isEmpty();
            // Putting the same callback again replaces its request and keeps its place in order.
            requests.put(callback, request);
            if (isFirst) {
                Diagnostics.notifier();
                int flags = Flags.value;
                connectivityManager.registerDefaultNetworkCallback(this);
            }

            Diagnostics.notifier();
            int flags = Flags.value;

            NetworkCapabilities capabilities;
            // The manager is queried only once; after that the cached value, possibly null, is
            // used even if it went stale.
            if (hasCapabilities) {
                // capabilities is either null or initialized
                capabilities = lastCapabilities;
            } else {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                lastCapabilities = capabilities;
                hasCapabilities = true;
            }
            Object result = request.canBeSatisfiedBy(capabilities) ?
                    DefaultInstance.INSTANCE : new ConstraintsNotMet(7);

            // The new listener gets the current state at once, under the lock, so it cannot miss
            // or reorder a change.
            callback.accept(result);
        }

        return new Registration(callback, connectivityManager, this, 2);
    }

}
