package app.launcher

import kotlin.Result
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.weather.NoWeatherDataException
import kotlinx.coroutines.delay

// Fetches the forecast, retrying with exponential backoff while the server is unreachable,
// then stores the result and schedules the next refresh.
internal class WeatherRefreshCoroutine(
    private val holder: ServiceHost,
) {

    suspend fun runUpdate() {
        val times = 6
        var currentDelay = 16000L
        val maxDelay = Long.MAX_VALUE
        val result = run retry@{
            // Five attempts can be retried and the sixth is final, so the waits between attempts
            // are 16, 32, 64, 128 and 256 seconds.
            repeat(times - 1) {
                try {
                    return@retry Result.success(holder.fetchWeather())
                } catch (e: Exception) {
                    // Anything that is not a weather failure propagates at once. This includes
                    // CancellationException, so cancelling this coroutine still stops it.
                    if (e !is NoWeatherDataException) throw e
                    // Any weather failure other than an unreachable server ends the retries
                    // immediately.
                    if (e.cause !is ServerUnreachableException) return@retry Result.failure(e)
                    // Server unreachable: don't replace a usable cached forecast with the error,
                    // wait for connectivity and try again after the backoff delay.
                    if (holder.pendingResult.isFailure)
                        holder.applyResult(Result.failure(e))
                    holder.connectivity.awaitConnected()
                }
                // The backoff applies even after connectivity returns, so attempts never come
                // closer together than the current delay.
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
            }
            // Last attempt: any weather failure is final.
            try {
                Result.success(holder.fetchWeather())
            } catch (e: Exception) {
                if (e !is NoWeatherDataException) throw e
                Result.failure(e)
            }
        }
        val now = System.currentTimeMillis()
        if (result.isSuccess) {
            holder.applyResult(result)
            // Refreshing succeeded
            if (now > holder.nextRefreshTime)
                holder.nextRefreshTime = now + holder.defaultRefreshInterval()
        } else {
            val cached = holder.pendingResult.getOrNull()
            // Keep a cached forecast for up to 12 hours before replacing it with the error.
            if (cached == null || now > cached.createdTimestamp + 43200000L)
                holder.applyResult(result)
            // After a failure the next refresh is always rescheduled.
            holder.nextRefreshTime = now + holder.defaultRefreshInterval()
        }
    }
}

/** The network monitor the weather client's requests go through (ServiceHost.dispatchers). */
private val ServiceHost.connectivity: Lifecycle
    get() = dispatchers as Lifecycle

/** Suspends until a network with internet access is available. */
private suspend fun Lifecycle.awaitConnected() = awaitNetwork()
