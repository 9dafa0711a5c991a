/*
 * Works out which place the weather is fetched for. It walks the user through permission,
 * location-settings and manual-entry dialogs, and turns typed coordinates or place names into a
 * WeatherLocation. refreshLocation starts the flow: if its permission probe fails it goes to
 * handleLocationResult; otherwise the saved LocationStatus decides whether to stop, request coarse
 * location permission, or show the choice dialog. Every dialog is awaited on the shared StateStore
 * scope, and every follow-up action is dispatched on that same scope. updateWeatherCache is the
 * manual path, and buildSampleForecasts and the parse helpers stand apart from this flow.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import dralalio.launcher.backend.weather.model.WeatherCondition
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.launcher.ColorPicker as WeatherLocation
import app.launcher.LauncherTaskCoroutine as GeocodeLambda
// The fixed-coordinates dialog is CallbackActionRunner's weather-location branch (kind 8: settings,
// parser, number format, result holder); the location-choice dialog is SettingsDialogAction's
// weather-location kind (title by whether the user started it).
import app.launcher.CallbackActionRunner as CoordinateParseBlock
// The weakly held listener of a location request is the activity LocationSourceImpl asks to
// resolve location settings with (getFusedLocation/requestFusedLocation take WeakReference<BaseActivity>).
import app.launcher.BaseActivity as ActionListener
import app.launcher.SettingsDialogAction as PermissionRequestAction
// The bucket key SurveyActionDispatcher adds to this provider's binding (kind 13), named as CalendarEventLoader does.
import app.launcher.Bucket as DateFormatter
// The saved location mode the location-mode picker (WeatherPrefAction kind 1) offers: dynamic
// location on (DYNAMIC) or off (FIXED).
import app.launcher.LocationMode as LocationStatus

/**
 * The methods cast locationClient to PermissionChecker, locator to WeatherSettings and
 * locationPermission to WallpaperLauncher, so the injected objects must be of those types or a
 * ClassCastException follows.
 */
class WeatherProvider(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    private val locationClient: ConfigHolder3,
    @JvmField val repository: CalendarSource,
    @JvmField val api: CalendarEventSource,
    @JvmField val settings: IconLayoutManager,
    @JvmField val scope: StateStore,
    private val locationPermission: EventBus,
    @JvmField val clock: Clock3,
    @JvmField val geocoder: Glyphs,
    @JvmField val refresher: LocationSource,
    @JvmField val locator: AnalyticsTracker2,
    internal val userInputParser: ErrorHandler
) : DateFormatter {
    /**
     * Waits for the location dialog (MapListCoroutine kind 5), which writes its pick into the
     * holder; if nothing is written the result is null and updateWeatherCache stops.
     */
    private suspend fun awaitLocationResult(): WeatherLocation? {
        val result = ValueHolder6()

        scope.awaitDialog(MapListCoroutine(5, result, this))

        return result.value as WeatherLocation?
    }

    /**
     * Gives the coordinates dialog the location saved in WeatherSettings and a NumberFormat for
     * the device locale, the kind parseLongitude takes; the dialog leaves a LatLng or nothing in
     * the holder.
     */
    private suspend fun parseUserCoordinates(): LatLng? {
        val result = ValueHolder6()
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        val coordinatesSuggestions = (locator as WeatherSettings).getLocation()

        scope.awaitDialog(CoordinateParseBlock(coordinatesSuggestions, this@WeatherProvider, numberFormat, result, 8))

        return result.value as LatLng?
    }

    /**
     * The IO probe picks the path: true uses the location dialog, false turns typed coordinates
     * into a WeatherLocation with no second value. A null from either dialog returns without
     * dispatching anything.
     */
    suspend fun updateWeatherCache(actionListener: WeakReference<ActionListener?>) {
        val granted = withContext(Dispatchers.IO, GeocoderProbe(2, 3, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
        val location: WeatherLocation

        if (granted) {
            location = awaitLocationResult() ?: return
        } else {
            val coordinates = parseUserCoordinates() ?: return
            location = WeatherLocation(coordinates, null)
        }
        // The chosen location and the weak activity reference are dispatched together as
        // DialogActionLambda kind 16.
        Analytics.dispatch(scope, DialogActionLambda(location, this, actionListener, 16))
    }

    /**
     * Runs when permission is missing or the user must choose. On Android R and later, or whenever
     * the user started the flow, a three-way dialog decides. Otherwise a single prompt
     * (LauncherAction 25) is shown.
     */
    private suspend fun handleLocationResult(actionListener: WeakReference<ActionListener?>, isUserInitiated: Boolean) {
        val dialogResult: DialogResult

        if (isUserInitiated || BuildVersions.atLeastR) {
            dialogResult = scope.awaitDialog(PermissionRequestAction(isUserInitiated, 2)).result
        } else {
            // user not started, android 10 or earlier
            dialogResult = scope.awaitDialog(
                    LauncherAction(25)
            ).result
            // Only a positive answer continues, and it goes straight to manual entry rather than
            // asking for permission.
            if (dialogResult != DialogResult.POSITIVE) {
                return
            }
            updateWeatherCache(actionListener)
            return
        }
        when (dialogResult) {
            // Passes false as isUserInitiated and this call's isUserInitiated as isBackground, so
            // a user-started choice skips the location-enabled check.
            DialogResult.POSITIVE -> requestLocationPermission(
                actionListener,
                false,
                    isUserInitiated
            )
            // A negative answer falls back to the manual dialogs; a neutral answer ends the flow.
            DialogResult.NEGATIVE -> updateWeatherCache(actionListener)
            DialogResult.NEUTRAL -> return
        }
    }

    /**
     * Foreground requests first check on Dispatchers.Default that location is enabled. If it is
     * off, the settings prompt LauncherAction 26 is dispatched instead of the request. Background
     * requests skip the check.
     */
    private suspend fun checkLocationPermission(reference: WeakReference<ActionListener?>, isUserInitiated: Boolean, isBackground: Boolean) {
        if (!isBackground) {
            val locationEnabled = withContext(Dispatchers.Default, LocationEnabledCheck(this, null, 0))
            if (!locationEnabled) {
                Analytics.dispatch(scope, LauncherAction(26))
                return
            }
        }
        Analytics.dispatch(scope, LocationRequestAction(isUserInitiated, isBackground, this, reference))
    }

    private suspend fun requestLocationPermission(actionListener: WeakReference<ActionListener?>, isUserInitiated: Boolean, isBackground: Boolean) {
        // Asks only for coarse location; a refusal ends the flow with nothing dispatched.
        val locationPermissionGranted = (locationClient as PermissionChecker).requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!locationPermissionGranted) return
        checkLocationPermission(actionListener, isUserInitiated, isBackground)
    }

    /**
     * Starts a location refresh on the app's coroutine scope, for the activity in front (the event
     * bus's activity tracker, which asks it to resolve location settings): the weather tip's button,
     * the weather sheet's location row and turning weather on call it and don't wait.
     */
    fun scheduleRefresh() {
        // The scope comes from Koin's global context, so Koin must already be started when this
        // runs.
        org.koin.core.context.GlobalContext.get().get<kotlinx.coroutines.CoroutineScope>().launch {
            // Only a weak reference to the activity travels down the flow, so the refresh cannot
            // keep it alive.
            refreshLocation(WeakReference((locationPermission as WallpaperLauncher).awaitActivity().get()))
        }
    }

    fun cancelUpdateWeatherCache() {
        // Dispatches WeatherPrefAction kind 0; kind 1 is the location-mode picker that
        // fetchSavedLocations waits for.
        Analytics.dispatch(scope, WeatherPrefAction(this, 0))
    }

    suspend fun refreshLocation(actionListener: WeakReference<ActionListener?>) {
        // A failed probe skips the saved mode and shows the choice path as not user-initiated.
        val locationPermissionGranted = withContext(Dispatchers.IO, ProbeSuspendLambda(2, context, null))
        if (!locationPermissionGranted) {
            handleLocationResult(actionListener, false)
            return
        }

        // A null status means the picker returned no selection, which ends the refresh.
        val status = fetchSavedLocations() ?: return
        // FIXED (dynamic location off) ends the refresh. DYNAMIC requests permission directly. Any other status shows
        // the user-initiated dialog first.
        if (status == LocationStatus.FIXED) {
            return
        } else {
            if (status == LocationStatus.DYNAMIC) {
                // Asks as both user-initiated and background, so checkLocationPermission skips the
                // location-enabled check.
                requestLocationPermission(actionListener, true, true)
            } else {
                handleLocationResult(actionListener, true)
            }
        }
    }

    private suspend fun fetchSavedLocations(): LocationStatus? {
        // Waits for the location-mode picker through the store's delayed get and reads its
        // selections.
        val result = (scope as StateStore).delayThenGet(WeatherPrefAction(this, 1))
        val info = (result as AppUsageResult).selections
        // At most one selection is allowed: more fails with IllegalArgumentException, and none
        // gives null.
        require(info.size <= 1)
        return info.firstOrNull() as LocationStatus?
    }

    /**
     * Builds 13 fixed sample forecasts. Each becomes an Icon2 with id 0, a formatted temperature
     * and a condition icon. The listed temperatures go through TemperatureUnits.toFahrenheit when
     * WeatherSettings reports non-metric units.
     */
    fun buildSampleForecasts(): ArrayList<Icon2> {
        val useMetricUnits = (locator as WeatherSettings).useMetricUnits()
        return listOf(
            Pair(28.0f, WeatherCondition("clear sky", 800, "01d")),
            Pair(12.0f, WeatherCondition("moderate rain", 501, "10d")),
            Pair(12.0f, WeatherCondition("squalls", 771, "50d")),
            Pair(22.0f, WeatherCondition("clear sky", 800, "01n")),
            Pair(26.0f, WeatherCondition("few clouds", 802, "03d")),
            Pair(-2.0f, WeatherCondition("snow", 601, "13d")),
            Pair(17.0f, WeatherCondition("drizzle", 301, "09d")),
            Pair(10.0f, WeatherCondition("few clouds", 801, "02n")),
            Pair(32.0f, WeatherCondition("thunderstorm", 211, "11n")),
            Pair(18.0f, WeatherCondition("overcast clouds", 803, "04dn")),
            Pair(0.0f, WeatherCondition("sleet", 611, "13d")),
            Pair(3.0f, WeatherCondition("fog", 741, "50d")),
            Pair(16.0f, WeatherCondition("heavy intensity shower rain", 522, "09d"))
        )
            .mapTo(ArrayList()) { (temperature, condition) ->
                val temp = if (useMetricUnits) temperature else TemperatureUnits.toFahrenheit(temperature)
                Icon2(
                    0L,
                    WeatherIcons.formatTemperature(temp),
                    WeatherIcons.iconResource(condition)
                )
            }
    }

    /**
     * Uses the locale-aware format, so "12,5" reads as 12.5 under a comma-decimal locale.
     * NumberFormat.parse reads only a leading number, so "12abc" gives 12. Unparseable text or a
     * value outside -180..180 gives null: "181" becomes null, while "-180" is kept.
     */
    fun parseLongitude(numberFormat: NumberFormat, text: String): Float? {
        var thisLong: Float? = null
        try {
            val parsedLongitude = numberFormat.parse(text)
            if (parsedLongitude != null) {
                thisLong = parsedLongitude.toFloat()
                if (!(-180 <= thisLong && thisLong <= 180)) thisLong = null
            }
        } catch (e: ParseException) {
        }
        return thisLong
    }

    /**
     * Resolves typed text on IO, by coordinates when the text is a valid pair and by place name
     * otherwise. Empty text throws ActionException.
     */
    suspend fun parseCoordinates(text: String): WeatherLocation {
        if (text.isEmpty()) throw ActionException()
        var latitude: Float
        var longitude: Float
        val hasLetter: Boolean = run {
            for (c in text) {
                if (c.isLetter()) return@run true
            }
            return@run false
        }
        var coordinates: LatLng? = null
        // text without letters may be a "latitude longitude" pair, anything else is looked up as a place
        if (!hasLetter && " " in text) try {
            // Splitting on spaces and commas, then dropping empty pieces, turns "48.1, 11.6" into
            // [48.1, 11.6]. Any non-number piece throws NumberFormatException, and coordinates
            // stay null.
            val coordinatesArray = text.split(" ", ",").map { coordinate ->
                if (coordinate.isNotEmpty()) coordinate.toFloat() else null
            }.filterNotNull()
            // Exactly two numbers are required: "48,1 11,6" yields four and "48.1,11.6" has no
            // space, so both go to the place lookup.
            if (coordinatesArray.size == 2) {
                latitude = coordinatesArray[0]
                longitude = coordinatesArray[1]

                // An out-of-range pair such as "95 10" is not an error; the whole text is then
                // looked up as a place.
                if (abs(latitude) > 90 || abs(longitude) > 180) coordinates = null
                else coordinates = LatLng(latitude, longitude)
            }
        } catch (e: NumberFormatException) {
        }
        // Reverse lookup by coordinates (GeocodeLambda kind 4); its result is cast to a non-null
        // WeatherLocation, so a null result throws here.
        if (coordinates != null) return CoroutineBuilders.withContext(Dispatchers.IO, GeocodeLambda(this, coordinates, null, 4)) as WeatherLocation
        // Place-name lookup (kind 5); a null result becomes ActionException.
        return CoroutineBuilders.withContext(Dispatchers.IO, GeocodeLambda(this, text, null, 5)) as WeatherLocation? ?: throw ActionException()
    }

    companion object {
        @JvmStatic
        fun setAutofillPostalAddress(editText: EditText) {
            // Autofill hints need API 26, so on older versions the field gets no hint.
            if (BuildVersions.atLeastOreo) editText.setAutofillHints(View.AUTOFILL_HINT_POSTAL_ADDRESS)
        }
    }
}
