package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * WeatherProvider's check, run on Dispatchers.Default before a foreground location request,
 * whether location services are switched on; its location source reads the location manager (or
 * the secure setting before Pie).
 */
class LocationEnabledCheck(
    @JvmField val provider: WeatherProvider,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        (provider.refresher as LocationSourceImpl).isLocationEnabled()
}
