/*
 * Reads and writes weather settings in SharedPreferences: the saved location (as name, latitude,
 * longitude, timestamp and dynamic flag), the unit choice, the enabled flag, and a language value
 * held by SharedPrefValue. Location writes are batched into one editor and applied together. In
 * both clearLocation and getLocation, -1 in either coordinate stands for no location. The object
 * adds itself to the LocaleChangeReceiver it is given, and onConfigChanged removes the stored
 * language.
 */
package app.launcher;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;
import kotlin.Unit;

public final class WeatherPreferences implements ThemeUpdateCallback, AnalyticsTracker2 {

    public static final KProperty[] propertyDelegates;

    public final Context context;
    public final SharedPreferences preferences;
    public final CalendarSource locationSource;
    public final SharedPrefValue languageValue;

    static {
        // Property metadata for the delegated _weatherLanguage preference
        PropertyRefImpl languageRef = new PropertyRefImpl(WeatherPreferences.class,
                    "_weatherLanguage",
                    "get_weatherLanguage()Ljava/lang/String;");
        ReflectionSupport.factory.getClass();
        propertyDelegates = new KProperty[]{languageRef};
    }

    public WeatherPreferences(
            final Context context,
            final SharedPreferences preferences,
            final LocaleChangeReceiver localeChangeReceiver,
            final CalendarSource locationSource) {

        this.context = context;
        this.preferences = preferences;
        this.locationSource = locationSource;

        // Stored under the WEATHER_LANGUAGE key with a null default; the same key is removed by
        // onConfigChanged.
        this.languageValue = new SharedPrefValue(preferences, "dralalio.launcher.key.WEATHER_LANGUAGE", null, 3);

        // The receiver's itemList keeps a reference to this object from construction on.
        localeChangeReceiver.itemList.add(this);
    }

    public final void saveLocation(ColorPicker address, boolean dynamic) {
        Address a = address.address;
        // A missing Address stores a null name, while the coordinates are still required.
        String addressString = a != null ? AddressFormatter.formatAddress(a) : null;
        LatLng latLng = address.coordinates;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", addressString);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", latLng.latitude);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", latLng.longitude);
        // Records the save time in epoch milliseconds, and clearLocation writes it too.
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", dynamic);
        // apply commits the whole batch in memory at once and writes it to disk in the background.
        editor.apply();
    }

    public final boolean useMetricUnits() {
        String countryCode = Locale.getDefault().getCountry();
        String[] defaultFahrenheitCountryCodes = new String[] {"US", "LR", "MM"};
        // Only a default-locale country of US, LR or MM defaults to imperial, while for example DE
        // or an empty country gives metric. A stored USE_METRIC_UNITS value overrides either
        // default.
        boolean metricUnits = !ActionPicker.contains(defaultFahrenheitCountryCodes, countryCode);
        return preferences.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", metricUnits);
    }

    /**
     * True only when the user enabled weather and the licence state (ConfigProvider) has Pro on;
     * weather is a Pro feature.
     */
    public final boolean isWeatherEnabled() {
        // The check short-circuits, so the config is read only when the preference is on, and
        // locationSource must be a ConfigProvider for the cast to succeed.
        return preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false)
                && ((ConfigProvider) locationSource).getConfig().enabled;
    }

    public final void clearLocation() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        // These -1 values match the sentinel that getLocation checks, so the location reads back
        // as null.
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1f);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1f);
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
        editor.apply();
    }

    public final LatLng getLocation() {
        SharedPreferences preferences = this.preferences;

        float latitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1f);
        float longitude = preferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1f);

        // Either coordinate at -1 yields null, so latitude 48.1 with longitude -1 returns null.
        if (latitude != -1f && longitude != -1f) {
            return new LatLng(latitude, longitude);
        } else {
            return null;
        }
    }

    /** Drops the cached forecast and fetches it again for the stored location (ServiceHost.clearCache). */
    public final void refreshWeather() {
        ((ServiceHost) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceHost.class), null, null)).clearCache();
    }

    @Override
    public final Object onConfigChanged(kotlin.coroutines.Continuation continuation) {
        SharedPreferences.Editor editor = preferences.edit();
        // With the key removed, later reads of the language see no stored value, and the method
        // finishes without suspending and returns Unit.
        editor.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
        editor.apply();
        return Unit.INSTANCE;
    }
}
