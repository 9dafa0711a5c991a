package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;

import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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
 * finds, becomes the weather location, and the units row stores the units chosen.
 */
@RunWith(LauncherTestRunner.class)
public class WeatherTileTest {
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

    @Test
    @Config(shadows = PlaceNames.class, qualifiers = "h2000dp")
    public void locationByNameAndUnitsAreStored() throws Exception {
        // Settings comes in front of the home screen, which Android stops meanwhile.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().pause().stop();
        ((AccountManager) AgendaCalendarTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        SharedPreferences prefs = (SharedPreferences) AgendaCalendarTest.get(SharedPreferences.class);
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeStartTest.settle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_home_widget));
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather));
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_location));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_location_fixed_choose_manually));
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Vienna");
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay));
        HomeStartTest.tap(screen, settings.getString(R.string.button_okay)); // the place found, confirmed
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_home_widget));
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather));
        HomeStartTest.tap(screen, settings.getString(R.string.pref_weather_units));
        HomeStartTest.tap(screen, settings.getString(R.string.weather_unit_metric)); // en-US shows imperial

        assertEquals("Vienna, Austria", prefs.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", false));
    }
}
