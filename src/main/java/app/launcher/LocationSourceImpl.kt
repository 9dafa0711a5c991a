/*
 * Obtains the device position in two ways, through the Play services fused client or through the
 * platform LocationManager, and wraps a position with an optional geocoded address in a
 * ColorPicker. The fused route first checks location settings. If the settings need changing, it
 * starts a resolution on the activity and waits on host's awaitResult for code 5403. It then asks
 * for a fresh high-accuracy fix within 16 seconds, falling back to the last known fix. The manager
 * route waits up to 30 seconds for one update. Callback APIs are bridged into suspend functions
 * whose timeouts cancel the underlying request, and failures surface mainly as
 * NoLocationException.
 */
package app.launcher

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.getSystemService
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The missing-permission lint is suppressed for the whole class; the request helpers instead catch
 * a thrown SecurityException and resume with NoLocationException.
 */
@SuppressLint("MissingPermission")
class LocationSourceImpl(
    @JvmField val context: Context,
    private val host: EventBus,
) : LocationSource {
    /**
     * A missing LocationManager counts as disabled, as does a secure setting that is absent, since
     * it defaults to LOCATION_MODE_OFF.
     */
    fun isLocationEnabled(): Boolean {
        return if (BuildVersions.atLeastPie) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            locationManager?.isLocationEnabled ?: false
        } else {
            @Suppress("DEPRECATION")
            val mode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    /** The fused location client, or null while location is switched off. */
    fun findProvider(context: Context): FusedLocationProviderClient? =
        if (isLocationEnabled()) LocationServices.getFusedLocationProviderClient(context) else null

    @Throws(NoLocationException::class)
    suspend fun getFusedLocation(activityRef: WeakReference<BaseActivity>): Location? {
        // The activity is needed both to build the client and for the settings check, so a cleared
        // reference fails at once.
        val activity = activityRef.get() ?: throw NoLocationException("fused client not available")
        val client = LocationServices.getFusedLocationProviderClient(activity)
        // This call is outside the try, so a settings failure or a refused resolution reaches the
        // caller instead of falling back to the cached fix.
        requestFusedLocation(activityRef, true)
        return try {
            getLocationWithTimeout(client, allowLastLocation = false)
        } catch (e: NoLocationException) {
            // The fallback may yield null when no fix was ever cached, which is why this method
            // returns Location?.
            requestLocation(client)
        }
    }

    @Throws(NoLocationException::class)
    suspend fun getManagerLocation(): Location {
        val manager = context.getSystemService<LocationManager>()
            ?: throw NoLocationException("Location manager not available")

        // From Android S the platform fused provider is used; on older versions only GPS is tried,
        // so a disabled GPS fails here even if network location is on.
        val provider = if (BuildVersions.atLeastS) {
            LocationManager.FUSED_PROVIDER
        } else {
            LocationManager.GPS_PROVIDER
        }

        if (!manager.isProviderEnabled(provider)) {
            throw NoLocationException("Location provider disabled")
        }

        // On timeout the inner coroutine is cancelled, which removes the listener through
        // invokeOnCancellation.
        val location = withTimeoutOrNull(30_000L) {
            manager.requestSingleUpdate(provider)
        }

        return location ?: throw NoLocationException("Timeout")
    }

    @Throws(NoLocationException::class)
    suspend fun getLocationWithTimeout(fusedClient: FusedLocationProviderClient, allowLastLocation: Boolean): Location {
        // A null fix from the client and a 16-second timeout both end as
        // NoLocationException("Timeout"), so callers cannot tell them apart.
        val location = withTimeoutOrNull(16_000L) {
            fusedClient.requestLocation(allowLastLocation)
        }

        return location ?: throw NoLocationException("Timeout")
    }

    fun geocode(latLng: LatLng): ColorPicker {
        val latitude = latLng.latitude
        val longitude = latLng.longitude

        var address: Address? = null
        // The address stays null when no geocoder exists, when the lookup throws, or when it
        // returns no result; at most one result is asked for.
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                @Suppress("DEPRECATION")
                address = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)?.firstOrNull()
            } catch (e: Exception) {
                // geocoding is optional, the position is returned without an address
            }
        }

        return ColorPicker(latLng, address)
    }

    @Throws(NoLocationException::class)
    suspend fun requestFusedLocation(activityRef: WeakReference<BaseActivity>, resolveAllowed: Boolean) {
        // This request only describes the accuracy and update rate to check the settings against;
        // no location is read from it here.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L)
            .setMaxUpdates(1)
            .setWaitForAccurateLocation(true)
            .build()
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        // resumes with the settings check failure, or null when the settings are satisfied
        suspendCoroutine<Exception?> { cont ->
            val activity = activityRef.get()
            if (activity == null) {
                // A cleared activity yields a non-resolvable exception, so it ends as a plain
                // NoLocationException.
                cont.resume(NullPointerException("activity null"))
            } else {
                val settingsClient = LocationServices.getSettingsClient(activity)
                settingsClient.checkLocationSettings(request)
                    .addOnSuccessListener {
                        cont.resume(null)
                    }
                    .addOnFailureListener(activity) { e ->
                        cont.resume(e)
                    }
            }
        }?.let { e ->
            if (e !is ResolvableApiException) throw NoLocationException(exception = e)
            // The retry below passes false, so a second resolvable failure throws
            // ExpectedNoLocationException and the resolution is offered at most once per call.
            if (!resolveAllowed) throw ExpectedNoLocationException(exception = e)
            val activity = activityRef.get() ?: throw NoLocationException(exception = NullPointerException("activity null"))
            // The same request code is passed to awaitResult; a null result is treated as a
            // timeout.
            e.status.startResolutionForResult(activity, 5403)
            (host as WallpaperLauncher).awaitResult(5403) ?: throw NoLocationException("waiting for result timed out")
            requestFusedLocation(activityRef, false)
        }
    }

    suspend fun requestLocation(fusedClient: FusedLocationProviderClient): Location? {
        return suspendCoroutine { cont ->
            try {
                // Task failures are rethrown as they are, while a synchronous SecurityException is
                // wrapped in NoLocationException.
                fusedClient.lastLocation
                    .addOnSuccessListener { location ->
                        cont.resume(location)
                    }
                    .addOnFailureListener { e ->
                        cont.resumeWithException(e)
                    }
            } catch (e: SecurityException) {
                cont.resumeWithException(NoLocationException(exception = e))
            }
        }
    }

    /**
     * One current fix from the fused client; a cached fix is accepted only when allowLastLocation
     * is set. Cancelling the wait cancels the request.
     */
    private suspend fun FusedLocationProviderClient.requestLocation(allowLastLocation: Boolean): Location? =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            val request = com.google.android.gms.location.CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .apply { if (!allowLastLocation) setMaxUpdateAgeMillis(0L) }
                .build()
            // The cancel hook is installed before the request starts, so a timeout cancels the
            // client's work through the token.
            val cancellation = com.google.android.gms.tasks.CancellationTokenSource()
            cont.invokeOnCancellation { cancellation.cancel() }
            try {
                getCurrentLocation(request, cancellation.token)
                    .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
                    .addOnFailureListener { e -> if (cont.isActive) cont.resumeWithException(e) }
            } catch (e: SecurityException) {
                cont.resumeWithException(NoLocationException(exception = e))
            }
        }

    /**
     * The first update the provider delivers; the listener is removed once it arrives or the wait
     * is cancelled.
     */
    private suspend fun LocationManager.requestSingleUpdate(provider: String): Location =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            val listener = object : android.location.LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The listener is removed before resuming, so later updates from the
                    // zero-interval request are not delivered.
                    removeUpdates(this)
                    if (cont.isActive) cont.resume(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }
            cont.invokeOnCancellation { removeUpdates(listener) }
            try {
                // Zero minimum time and distance ask for the first available update; callbacks run
                // on the main looper.
                requestLocationUpdates(provider, 0L, 0f, listener, android.os.Looper.getMainLooper())
            } catch (e: SecurityException) {
                cont.resumeWithException(NoLocationException(exception = e))
            }
        }

    companion object
}
