package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.ClientIsOutdatedException;

/**
 * The data takeout request: the app sends it (UsageReporter.sendUsageRequest, the
 * backend's request-takeout) when the user joins or leaves the digital wellbeing initiative. Here
 * the user turns on the usage breaker in settings (a Pro user, signed in by the test's own call,
 * with usage access granted), picks a leisure app on the home screen and saves, and answers the
 * initiative's join prompt with "count me in": the opt-in is stored and the takeout request goes
 * out. This build has expired (DefaultLauncherManager.isVersionExpired), so the backend client
 * refuses it before any traffic; the refusal, launched in the app's scope without a handler,
 * reaches the process's uncaught-exception handler (which the test takes over to see it).
 */
@RunWith(LauncherTestRunner.class)
public class TakeoutTest {
    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the lists lay out every row
    public void joiningTheInitiativeRequestsTakeoutWhichTheExpiredBuildRefuses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        prefs.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        UsageBreakerTest.openUsageBreakerSettings(context);
        HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.select_leisure_apps));
        HomeStartTest.tap(home.getWindow().getDecorView(), HomeStartTest.PACKAGE);
        home.findViewById(R.id.home_fab).performClick();
        HomeStartTest.settle();

        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler process = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            HomeStartTest.tap(home.getWindow().getDecorView(), context.getString(R.string.button_count_me_in));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(process);
        }

        assertEquals(2, prefs.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0));
        assertEquals(uncaught.toString(), 1, uncaught.size());
        assertTrue(uncaught.toString(), uncaught.get(0) instanceof ClientIsOutdatedException);
    }
}
