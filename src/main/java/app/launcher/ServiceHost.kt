/*
 * Keeps the launcher's weather forecast. The constructor restores a forecast from the cache file.
 * Clock ticks go through updateIfDue, which starts a WeatherRefreshCoroutine when a refresh is
 * due. applyResult stores each result in pendingResult, works out nextRefreshTime from the
 * forecast's age and its minutely precipitation, and then notifies the widget and the card.
 * fetchWeather resolves the location and the language before it requests data, and preference
 * changes either clear the cache or re-apply the same forecast with new units.
 */
package app.launcher

import kotlin.Result

import app.launcher.RemoteSettings as RemoteConfig

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.PowerManager
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.launcher.ApiClient as BackendClient

/**
 * settings is always cast to WeatherSettings and locationSource to LocationSourceImpl before use,
 * so any other implementation passed in fails at those casts with ClassCastException.
 */
class ServiceHost(
    @JvmField val appContext: Context,
    private val scope: CoroutineScope,
    @JvmField val preferences: SharedPreferences,
    @JvmField val backupManager: BackupManager2,
    private val settings: AnalyticsTracker2,
    @JvmField val eventDispatcher: TutorialEntryTracker,
    private val dateFormatter: Clock3,
    private val dataStore: EventFilter,
    private val json: Drawer,
    @JvmField val dispatchers: BackendClient,
    @JvmField val weatherClient: AccountService,
    @JvmField val locationSource: LocationSource,
    @JvmField val refreshScheduler: ApiService,
    private val remoteConfig: RemoteConfig,
) : CalendarPermissionListener, SharedPreferences.OnSharedPreferenceChangeListener,
    SurveyPromptProvider {

    /**
     * Created lazily, so the system service is looked up only the first time the location code
     * checks power save mode.
     */
    val powerManager = lazy { appContext.getSystemService(Context.POWER_SERVICE) as PowerManager }

    /**
     * Starts as a failure, so getOrNull gives null until the first real result and updateIfDue
     * treats the forecast as not stale.
     */
    var pendingResult: Result<WeatherData> = Result.failure(NoWeatherDataException("Weather not fetched yet"))
    var refreshJob: Job? = null
    /**
     * Zero means the first tick always counts as due and starts a refresh.
     */
    var nextRefreshTime: Long = 0
    @JvmField var failureCount: Int = 0
    /**
     * Holds the forecast period for the current time; updateIfDue looks it up again once the tick
     * time passes its id.
     */
    var cachedForecast: Icon2? = null
    /**
     * Written by fetchWeather after each successful request and compared with the saved location
     * when the location preference changes.
     */
    var lastWeatherLocation: LatLng? = null

    init {
        // Restore the forecast stored by writeCache
        scope.launch {
            // The same file that writeCache fills. If parsing fails, runCatching turns it into a
            // failure, so applyResult schedules an immediate refresh.
            val cacheFile = File(appContext.cacheDir, "weather2")
            if (cacheFile.exists()) {
                // The file's modification time becomes the forecast's creation time, so a restored
                // forecast's age is measured from when it was written.
                applyResult(runCatching { parseForecast(cacheFile.readText(), cacheFile.lastModified()) })
            }
        }
    }

    /**
     * Uses the remote value when there is one and falls back to one hour (3600000 ms) otherwise.
     */
    fun defaultRefreshInterval(): Long =
        Intervals.normalize(
            remoteConfig.getLong("weather_refresh_interval_default")?.toLong()
                ?: DEFAULT_REFRESH_INTERVAL
        )

    var weatherWidget: HourlyForecastLoader? = null
    var weatherCard: StatusController? = null

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // A null key returns at once.
        when (key ?: return) {
            "dralalio.launcher.key.WEATHER_LOCATION_LONG" -> {
                val settings = settings as WeatherSettings
                // The cache is cleared only if nothing has been fetched yet or the newly saved
                // location differs from the last fetched one, so saving the same place again
                // refetches nothing.
                if (lastWeatherLocation == null || settings.location != lastWeatherLocation) {
                    clearCache()
                    eventDispatcher.updateEntry(BatchEvent.ENTER_LOCATION, this)
                }
            }

            "dralalio.launcher.key.WEATHER_LANGUAGE" -> {
                // Only clears when the key still exists, so removing the language preference
                // leaves the cached forecast in place.
                if (preferences.contains("dralalio.launcher.key.WEATHER_LANGUAGE")) {
                    clearCache()
                }
            }

            "dralalio.launcher.key.USE_METRIC_UNITS" -> {
                // A units change needs no new request. The same forecast and creation time are
                // re-applied with only the metric flag changed, so nextRefreshTime comes out the
                // same unless the remote intervals changed.
                val result = pendingResult.getOrNull() ?: return
                val metric = (settings as WeatherSettings).useMetricUnits()
                applyResult(Result.success(WeatherData(result.forecast, result.createdTimestamp, metric)))
            }

            else -> {}
        }
    }

    override fun onTimeZoneChanged(timeZone: TimeZone?) {}

    override fun onTimeTick(currentTime: Long) {
        updateIfDue(false, currentTime)
    }

    /**
     * Builds the enter-location tip. Dismissing it forces updateIfDue, which refreshes even before
     * nextRefreshTime if the forecast is stale.
     */
    override fun resolve(
        tip: BatchEvent,
        badgeCallback: BatchEventArgs,
    ): TipResult {
        require(tip == BatchEvent.ENTER_LOCATION)
        return (
            badgeCallback
                .builder
            ).create(
            result = badgeCallback,
            titleRes = R.string.weather_enter_location,
            imageRes = R.drawable.ic_ip_act_location,
            onDismiss = { updateIfDue(true, System.currentTimeMillis()) },
        )
    }

    override fun check(tip: BatchEvent): Boolean {
        require(tip == BatchEvent.ENTER_LOCATION)
        val settings = settings as WeatherSettings
        // The tip applies only while weather is enabled and no location is stored.
        return settings.isWeatherEnabled && settings.location == null
    }

    fun parseForecast(responseBody: String, receivedAt: Long): WeatherData {
        val parsed = json.decode(responseBody, WeatherResponse.serializer()) as WeatherResponse
        return WeatherData(parsed.forecast, receivedAt, (settings as WeatherSettings).useMetricUnits())
    }

    /**
     * Tries the provider's last known fix first and accepts it only if it is no older than
     * minTime. A NoLocationException counts as no fix. In power save mode it stops there;
     * otherwise it waits for a fresh fix, which is also filtered by minTime.
     */
    suspend fun getRecentLocation(
        context: Context,
        allowStale: Boolean,
        minTime: Long,
    ): Location? {
        val provider = withContext(Dispatchers.IO) {
            (locationSource as LocationSourceImpl).findProvider(context)
        } ?: return null

        val lastKnown = try {
            (locationSource as LocationSourceImpl).requestLocation(provider)
                ?.takeIf { it.time >= minTime }
        } catch (e: NoLocationException) {
            null
        }
        if (lastKnown != null) {
            return lastKnown
        }
        if (powerManager.value.isPowerSaveMode) {
            return null
        }
        return try {
            (locationSource as LocationSourceImpl).getLocationWithTimeout(provider, allowStale)
                .takeIf { it.time >= minTime }
        } catch (e: NoLocationException) {
            null
        }
    }

    suspend fun updateLocationIfMoved(
        currentLocation: LatLng,
    ): Location? {
        val settings = settings as WeatherSettings
        val now = System.currentTimeMillis()
        // A timestamp in the future is treated as 0, so a wrong clock cannot block location
        // checks.
        val lastUpdate = settings.preferences.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L)
            .let { if (it >= now) 0L else it }
        val age = now - lastUpdate
        // Example: a check one hour after the last update gives an age of 3600000, which is below
        // the 7200000 cooldown, so nothing is looked up.
        if (age < LOCATION_REFRESH_COOLDOWN_MS) {
            return null
        }

        val location = getRecentLocation(
            appContext,
            allowStale = age < 24 * 60 * 60 * 1000L,
            minTime = now - LOCATION_REFRESH_COOLDOWN_MS,
        )
        // When no fix is found and the last update is more than 14 days old, the saved location is
        // cleared. This does not happen if there was never an update or the device is in power
        // save mode.
        if (location == null) {
            if (age > LOCATION_CLEAR_THRESHOLD_MS && lastUpdate != 0L &&
                !powerManager.value.isPowerSaveMode
            ) {
                settings.clearLocation()
                return null
            }
            return null
        }
        // A fix taken before the last recorded update is ignored.
        if (location.time < lastUpdate) {
            return null
        }

        val distanceResult = FloatArray(1)
        android.location.Location.distanceBetween(
            currentLocation.latitude.toDouble(),
            currentLocation.longitude.toDouble(),
            location.latitude,
            location.longitude,
            distanceResult,
        )
        // Moves shorter than 5000 m only renew the timestamp, so the next check again waits out
        // the two-hour cooldown.
        if (distanceResult[0] < LOCATION_CHANGE_THRESHOLD_METERS) {
            preferences.edit {
                putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", now)
            }
            return null
        }

        return location
    }

    /**
     * Throws NoWeatherDataException when no location is stored. Only when the dynamic-location
     * flag is set does it check whether the device has moved.
     */
    internal suspend fun fetchWeather(): WeatherData {
        val settings = settings as WeatherSettings
        val storedLocation = settings.location
            ?: throw NoWeatherDataException("location missing")

        val maybeLatest = if (settings.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
            updateLocationIfMoved(storedLocation)
        } else {
            null
        }
        val movedLocation = maybeLatest?.let { LatLng(it) }
        val fetchLocation = movedLocation ?: storedLocation
        // Without a stored choice, take the first device locale that the weather service supports
        val language = settings.languageValue.value as String?
            ?: (
                (AndroidCompat.getLocales(settings.context) as List<Locale>).firstNotNullOfOrNull { locale ->
                    languageCodes.firstOrNull { code ->
                        code == locale.language + "_" + locale.country.lowercase(Locale.ROOT)
                    } ?: languageCodes.firstOrNull { code -> code == locale.language }
                } ?: "en"
                ).also { settings.languageValue.value = it }
        val data = withContext(Dispatchers.IO) {
            // LauncherCoroutine kind 10 sends the weather2 request, parses the answer and then
            // caches the raw body (a body that fails to parse is not written).
            suspendCoroutineUninterceptedOrReturn<WeatherData> { cont ->
                LauncherCoroutine(this@ServiceHost, fetchLocation, language, cont, 10).invokeSuspend(Unit)
            }
        }
        // Set before the place lookup, so a failing geocode still records the location that
        // was fetched.
        lastWeatherLocation = fetchLocation
        // Only a location that moved is geocoded and saved; the stored location is used as it is.
        if (movedLocation == null) {
            return data
        }
        val place = withContext(Dispatchers.IO) {
            (locationSource as LocationSourceImpl).geocode(fetchLocation)
        }
        settings.saveLocation(place, true)
        return data
    }

    fun updateIfDue(force: Boolean, snapshot: Long) {
        val prev = cachedForecast
        val result = pendingResult.getOrNull()
        // Once the tick passes the cached period's id, the period is taken again from the current
        // result and the widget is told.
        if (prev != null && snapshot > prev.id) {
            cachedForecast = result?.getPeriodAt(snapshot)
            weatherWidget?.onForecastChanged()
        }
        // Stale means older than the high refresh interval. For example, with the 900000 ms
        // fallback, a forecast created at T is stale after T+15 min.
        val stale = if (result != null) {
            snapshot > Intervals.normalize(remoteConfig.getLong("weather_refresh_interval_high") ?: 900000L) +
                result.createdTimestamp
        } else {
            false
        }
        // Runs when the refresh time is reached, or when forced and the data is stale. Without
        // data, nextRefreshTime equals the time of the failed result, so it is due anyway.
        if (snapshot >= nextRefreshTime || force && stale) {
            // A job that is still active is left running, so repeated ticks never stack refreshes.
            if (refreshJob?.isActive != true) {
                refreshJob?.cancel(null)
                refreshJob = scope.launch { WeatherRefreshCoroutine(this@ServiceHost).runUpdate() }
            }
        }
    }

    fun applyResult(result: Result<WeatherData>) {
        pendingResult = result
        val currentTimeMillis = System.currentTimeMillis()
        val data = result.getOrNull()
        nextRefreshTime = if (data != null) {
            val minutely = data.forecast.minutely as List<dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint>
            val interval = if (minutely.isNotEmpty()) {
                // Refresh more often while only part of the coming minutes has precipitation
                val rainShare = minutely.count { it.precipitation >= 0.1f }.toDouble() / minutely.size
                if (rainShare >= 0.1 && rainShare <= 0.9) {
                    Intervals.normalize(remoteConfig.getLong("weather_refresh_interval_high") ?: 900000L)
                } else {
                    defaultRefreshInterval()
                }
            } else {
                defaultRefreshInterval()
            }
            data.createdTimestamp + interval
        } else {
            // A failed result makes the next tick due straight away.
            currentTimeMillis
        }
        // Null on failure, which clears the period the widget shows.
        cachedForecast = data?.getPeriodAt(currentTimeMillis)
        weatherWidget?.onForecastChanged()
        weatherCard?.let { card ->
            card.refreshState()
        }
    }

    /**
     * Unlike updateIfDue, this cancels any running job and always starts a new refresh after
     * dropping the forecast.
     */
    fun clearCache() {
        applyResult(Result.failure(NoWeatherDataException("Cache cleared")))
        refreshJob?.cancel(null)
        refreshJob = scope.launch { WeatherRefreshCoroutine(this@ServiceHost).runUpdate() }
    }

    companion object {
        /**
         * Compared in fetchWeather with either the device locale's "language_country" in lower
         * case or its bare language code.
         */
        @JvmField
        val languageCodes = arrayOf(
            "af", "al", "ar", "az", "bg", "ca", "cz", "da", "de", "el", "en",
            "es", "eu", "fa", "fi", "fr", "gl", "he", "hi", "hr", "hu", "id", "it", "ja", "kr", "la", "lt", "mk", "no",
            "nl", "pl", "pt", "pt_br", "ro", "ru", "se", "sk", "sl", "sp", "sr", "sv", "th", "tr", "ua", "uk", "vi",
            "zh_cn", "zh_tw", "zu",
        )

        /**
         * One hour, the refresh interval used when the remote value is missing.
         */
        private const val DEFAULT_REFRESH_INTERVAL = 3600000L
        /**
         * Two hours, both the cooldown between location checks and the maximum age of an accepted
         * fix.
         */
        private const val LOCATION_REFRESH_COOLDOWN_MS = 7200000L
        /**
         * Fourteen days without a fix before the saved location is cleared.
         */
        private const val LOCATION_CLEAR_THRESHOLD_MS = 1209600000L
        private const val LOCATION_CHANGE_THRESHOLD_METERS = 5000f

        /**
         * Replaces the whole file. Its modification time becomes the creation time when the
         * constructor restores the forecast.
         */
        fun writeCache(context: ServiceHost, data: String) {
            File(context.appContext.cacheDir, "weather2")
                .bufferedWriter().use { it.write(data) }
        }

    }

}
