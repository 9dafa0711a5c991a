package app.launcher

import kotlinx.serialization.Serializable

/**
 * Body of the forecast request to the backend's "weather2" call (LauncherCoroutine kind 10, run
 * by ServiceHost.fetchWeather): the device's key and the signed-in user's session token.
 */
@Serializable
data class WeatherRequestBody(
    val key: String,
    val token: String,
)
