package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import java.net.ServerSocket;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.ServiceHost;
import app.launcher.SignInStatus;
import app.launcher.StatusController;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.weather.NoWeatherDataException;

/**
 * Weather switched on for a stored location, with Pro: the build has expired by today's clock, so
 * the weather refresh's backend request is refused (ClientIsOutdatedException). The refresh keeps
 * that refusal as its weather failure (no retry, nothing thrown) and the agenda shows no temperature.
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
}
