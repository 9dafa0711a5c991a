/*
 * Runs a network-dependent call on the receiver only when a network is available, or suspends
 * until a callback registered for internet capability resumes the coroutine. Both functions check
 * isNetworkAvailable first, so no callback is registered when a connection already exists.
 */
package app.launcher

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.launcher.Lifecycle as ApiClient2

internal suspend fun ApiClient2.connectAndExecute(): Boolean {
    if (!isNetworkAvailable()) return false
    return try {
        executeOnIo()
        true
    } catch (exception: HttpException) {
        // HTTP failures are logged before returning false, while a ServerConnectionException
        // returns false without logging.
        ErrorLogger.log(exception)
        false
    } catch (exception: ServerConnectionException) {
        false
    }
}

// Suspends until a network with internet capability becomes available.
internal suspend fun ApiClient2.awaitNetwork() {
    val mainLooper = Looper.getMainLooper()

    if (!isNetworkAvailable()) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // The continuation goes only to NetworkCallback, which is given the main looper, so
            // resuming the wait is left to that callback.
            val callback = NetworkCallback(this, mainLooper, continuation)
            connectivityManager.registerNetworkCallback(networkRequest, callback)

            // Unregistering on cancellation keeps the callback from outliving a cancelled wait.
            continuation.invokeOnCancellation {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
}
