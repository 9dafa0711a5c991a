package dralalio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.ServiceHost;
import app.launcher.SignInStatus;
import app.launcher.StatusController;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.weather.NoWeatherDataException;

/**
 * Weather switched on for a stored location, with Pro: the build has expired by today's clock, so
 * the weather refresh's backend request is refused (ClientIsOutdatedException). The refresh keeps
 * that refusal as its weather failure (no retry, nothing thrown) and the agenda shows no temperature.
 * In Settings (Features, home widget, weather) a place typed by name, which the device's geocoder
 * finds, becomes the weather location, and the units row stores the units chosen; without a
 * geocoder, coordinates typed in the sheet and confirmed by the keyboard's done key do.
 */
@RunWith(LauncherTestRunner.class)
public class WeatherTileTest {
    /** Weather on with a place stored and the location permission held: "keep enabled", then "automatic". */
    @Test
    public void keepEnabledThenAutomaticClosesTheSheetOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ((SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class)).edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 48.2f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 16.4f)
                .putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", "Vienna").commit();
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        HomeStartTest.tap(screen, settings.getString(R.string.button_keep_enabled));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_location_automatic)); // threw on the sheet's second close

        String shown = HomeStartTest.describe(screen);
        assertFalse(shown, shown.contains(settings.getString(R.string.button_keep_enabled)));
        assertFalse(shown, shown.contains(settings.getString(R.string.dialog_weather_location_title)));
    }

    @Test
    public void expiredBuildLeavesTileWithoutWeather() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Class.forName("BackendStandIn").getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);
        // Weather is a Pro feature: the signed-in account holds a Play purchase, set by this test's own call.
        ((AccountManager) AgendaCalendarTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        ((SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class)).edit()
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 48.2f)
                .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 16.4f)
                .putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", "Vienna")
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).commit();
        HomeStartTest.settle();

        ServiceHost weather = ((StatusController) AgendaCalendarTest.get(StatusController.class)).weatherTracker;
        Throwable failure = ReflectionHelpers.getField(ReflectionHelpers.getField(weather, "pendingResult"), "exception");
        assertTrue(String.valueOf(failure), failure instanceof NoWeatherDataException
                && failure.getCause() instanceof ClientIsOutdatedException);
        String home = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertFalse("the agenda shows no temperature:\n" + home, home.matches("(?s).*#agenda_\\w+ \"[^\"]*\\d+\\s*°.*"));
    }

    /** The device's geocoder, which finds Vienna by name (ShadowGeocoder leaves this lookup to the system). */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address vienna = new Address(Locale.getDefault());
            vienna.setAddressLine(0, "Vienna, Austria");
            vienna.setLatitude(48.21);
            vienna.setLongitude(16.37);
            return name.equals("Vienna") ? List.of(vienna) : List.of();
        }
    }

    /** Opens Settings > Features > Home widget > Weather as a Pro user, weather on and no location stored yet. */
    static SettingsActivity openWeatherSheet() throws Exception {
        // Settings comes in front of the home screen, which Android stops meanwhile.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().pause().stop();
        ((AccountManager) AgendaCalendarTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        ((SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class)).edit()
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeStartTest.settle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_home_widget));
        HomeStartTest.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_weather));
        return settings;
    }

    @Test
    @Config(shadows = PlaceNames.class, qualifiers = "h2000dp")
    public void locationByNameAndUnitsAreStored() throws Exception {
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        SharedPreferences prefs = (SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class);
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_units)); // no location stored yet
        HomeStartTest.tap(screen, settings.getString(R.string.weather_unit_metric)); // en-US shows imperial
        reopenWeatherSheet(settings);
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_location));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_location_fixed_choose_manually));
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Atlantis"); // not found: the sheet says so
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay));
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Vienna");
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay));
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay)); // the place found, confirmed
        reopenWeatherSheet(settings);

        assertEquals(48.21f, prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 0), 0.001f);
        assertTrue(prefs.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false));
        assertTrue(HomeStartTest.describe(screen).contains("Vienna, Austria"));
    }

    /**
     * Weather turned on without the coarse location permission: "okay" on the location question
     * asks for it through Settings; refused, nothing is stored; granted, the device's location is.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void phoneLocationAsksForPermission() throws Exception {
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        SharedPreferences prefs = (SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class);
        HomeStartTest.tap(screen, settings.getString(R.string.button_disable));
        reopenWeatherSheet(settings);
        HomeStartTest.tap(screen, settings.getString(R.string.button_enable));
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay)); // the location question
        String[] coarse = {Manifest.permission.ACCESS_COARSE_LOCATION};
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertNotNull("okay asks for no permission", asked);
        assertArrayEquals(coarse, asked.requestedPermissions);
        settings.onRequestPermissionsResult(1, coarse, new int[] {PackageManager.PERMISSION_DENIED});
        HomeStartTest.settle();
        assertFalse(prefs.contains("dralalio.launcher.key.WEATHER_LOCATION_LAT"));

        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        reopenWeatherSheet(settings);
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_location));
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(coarse);
        settings.onRequestPermissionsResult(1, coarse, new int[] {PackageManager.PERMISSION_GRANTED});
        HomeStartTest.settle();
        Location here = new Location(LocationManager.FUSED_PROVIDER);
        here.setLatitude(47.07);
        here.setLongitude(15.44);
        locations.simulateLocation(here);
        HomeStartTest.settle();
        reopenWeatherSheet(settings);
        assertEquals(15.44f, prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 0), 0.001f);
        assertTrue(HomeStartTest.describe(screen).contains("47.07°N 15.44°E"));
    }

    static void reopenWeatherSheet(SettingsActivity settings) throws Exception {
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_home_widget));
        HomeStartTest.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_weather));
    }

    /** The location row's manual choice (offered without a geocoder): its latitude and longitude fields. */
    static java.util.List<View> coordinateFields(SettingsActivity settings) throws Exception {
        View screen = settings.getWindow().getDecorView();
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_location));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_location_fixed_choose_manually));
        java.util.ArrayList<View> fields = screen.getFocusables(View.FOCUS_DOWN);
        fields.removeIf(v -> !(v instanceof EditText));
        return fields;
    }

    /** Without a geocoder the location is typed as coordinates; the keyboard's done key confirms them. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void coordinatesChosenManuallyAreStored() throws Exception {
        org.robolectric.shadows.ShadowGeocoder.setIsPresent(false);
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        java.util.List<View> fields = coordinateFields(settings);
        ((EditText) fields.get(0)).setText("47.07");
        EditText longitude = (EditText) fields.get(1);
        longitude.setText("200"); // out of range
        longitude.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        HomeStartTest.settle();
        longitude.setText("15.44");
        longitude.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        HomeStartTest.settle();
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay)); // the place, confirmed
        reopenWeatherSheet(settings);
        SharedPreferences prefs = (SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class);
        assertEquals(15.44f, prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 0), 0.001f);
        assertTrue(HomeStartTest.describe(screen).contains("47.07°N 15.44°E"));
    }

    /** A latitude past 90 degrees is refused as the longitude past 180 is: the field shows the error. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void latitudeOutOfRangeIsRefused() throws Exception {
        org.robolectric.shadows.ShadowGeocoder.setIsPresent(false);
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        java.util.List<View> fields = coordinateFields(settings);
        ((EditText) fields.get(0)).setText("100"); // within a longitude's range, not a latitude's
        EditText longitude = (EditText) fields.get(1);
        longitude.setText("15.44");
        longitude.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        HomeStartTest.settle();
        String shown = HomeStartTest.describe(screen);
        assertTrue(shown, shown.contains(settings.getString(R.string.enter_coordinates_error)));
    }

    /**
     * With the coarse location permission held, turning weather on and choosing the automatic
     * location asks the fused location client for the activity in front: no "fused client not
     * available" error; the client answers as Play services does on this host (its ApiException).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void automaticLocationReachesTheLocationClient() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SettingsActivity settings = openWeatherSheet();
        View screen = settings.getWindow().getDecorView();
        HomeStartTest.tap(screen, settings.getString(R.string.button_disable));
        reopenWeatherSheet(settings);
        HomeStartTest.tap(screen, settings.getString(R.string.button_enable));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_location_automatic));

        String shown = HomeStartTest.describe(screen);
        assertFalse(shown, shown.contains("fused client not available"));
        assertTrue(shown, shown.contains("ApiException"));
    }
}
