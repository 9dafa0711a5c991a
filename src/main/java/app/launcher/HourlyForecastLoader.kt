package app.launcher

import kotlin.Result
import app.launcher.ForecastWindow as DaySummary
// The agenda sheet's parts the loader hands on (HourlyRefreshTask): the date formatter, the
// feedback container and the sheet payload; the network check is StatusController's.
import app.launcher.Bucket as ForecastFormatter
import app.launcher.Container as ForecastIconProvider
import app.launcher.Payload2 as ForecastTheme

import dralalio.launcher.weather.NoWeatherDataException

/** The forecast settings the loader is handed: its only builder passes the StatusController itself. */
private typealias ForecastSettings = StatusController

/** The status controller, as the hour count's network check casts to it. */
private typealias DefaultStatusController = StatusController

class HourlyForecastLoader(
    private val callback: CalendarEventLoader,
    private val forecastSettings: ForecastSettings,
    private val database: ServiceHost?,
    @JvmField val allowStale: Boolean,
    private val forecastFormatter: ForecastFormatter,
    private val locationRepository: StatusController,
    private val forecastIcons: ForecastIconProvider,
    private val forecastTheme: ForecastTheme,
) : BaseTitleProvider() {
    companion object {
        /**
         * Hours of upcoming events requested while online; offline requests shrink to
         * OFFLINE_HOURS.
         */
        private const val ONLINE_HOURS = 30
        private const val OFFLINE_HOURS = 3
    }

    var activeTask: HourlyRefreshTask? = null
    @JvmField var hourlyItems: List<CalendarEventItem> = emptyList()
    internal var cachedWeather: Result<DaySummary?> = Result.success(null)

    /** The cached weather in the raw form Java reads (the value, or the failure ResultUtils wraps). */
    val cachedWeatherRaw: Any?
        get() = cachedWeather.raw()

    override fun onStart() {
        super.onStart()
        cachedWeather = readCachedWeather()
        database?.weatherWidget = this
    }

    override fun onStop() {
        // Clears the registration only if this loader still owns it, so a newer loader's
        // registration survives.
        if (database?.weatherWidget == this)
            database?.weatherWidget = null
    }

    /** Called by the weather repository whenever its forecast changes. */
    fun onForecastChanged() {
        cachedWeather = readCachedWeather()
    }

    override suspend fun invoke(task: Item): HourlyRefreshTask {
        loadHourlyItems()
        return refreshHourlyForecast(task)
    }

    private fun refreshHourlyForecast(task: Item): HourlyRefreshTask {
        return HourlyRefreshTask(task, this, forecastFormatter, forecastSettings, forecastIcons, forecastTheme).also { activeTask = it }
    }


    private suspend fun loadHourlyItems() {
        // When stale data isn't allowed, the list is emptied rather than left holding the previous
        // load.
        if (!allowStale) {
            hourlyItems = emptyList()
            return
        }
        val hours = when ((locationRepository as DefaultStatusController).networkState().isOnline) {
            true -> ONLINE_HOURS
            false -> OFFLINE_HOURS
        }
        hourlyItems = callback.getUpcomingEvents(
            hours
        )
    }

    private fun readCachedWeather(): Result<DaySummary?> {
        val database = database ?: return Result.success(null)
        val now = System.currentTimeMillis()
        // The same timestamp is passed to update and getSummaryAt so both see one instant.
        database.updateIfDue(true, now)
        // A summary with no hourly points becomes a failure rather than an empty success; a
        // missing database yields success(null).
        return database.pendingResult.mapCatching { result ->
            result.getSummaryAt(now).also {
                if (it.hourlyPoints.isEmpty()) {
                    throw NoWeatherDataException("No hourly data available")
                }
            }
        }
    }
}

/** The network the loader asks about: the active network of the status controller's calendar loader's context. */
private fun DefaultStatusController.networkState() =
    NetworkMonitor(scheduler.context.getSystemService(android.net.ConnectivityManager::class.java))
