/*
 * Answers Coil's online check from the platform ConnectivityManager. The device counts as online
 * only when the active network's capabilities include the internet capability.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import coil3.network.ConnectivityChecker;

public final class NetworkMonitor implements ConnectivityChecker {

    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        final ConnectivityManager manager = this.connectivityManager;
        final Network activeNetwork = manager.getActiveNetwork();
        final NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        return capabilities != null && capabilities.hasCapability(12);
    }
}
