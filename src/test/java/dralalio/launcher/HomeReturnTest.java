package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AccountService;
import app.launcher.Analytics;
import app.launcher.CoroutineState;
import app.launcher.DateTimeDisplay;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The home page left for the app list (through the letter strip) and for the search page, each
 * time brought back by the Back key, still follows the device: the battery broadcast, the next
 * minute's tick and the "Show clock" switch, and it is registered with the clock once.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h200dp")
public class HomeReturnTest {
    @Test
    public void homePageFollowsDeviceAfterAppListAndSearch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeStartTest.settle();
        // A Pro user with "Show battery" on; the system's battery state, sticky as Android keeps it, is 58 %.
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_BATTERY", true).commit();
        context.sendStickyBroadcast(battery(58));

        HomeActivity activity = LetterIndexTest.touchExampleAppsLetter();
        // The clock shows a time formatted during the start, before this moment.
        long started = System.currentTimeMillis();
        HomeBackTest.back(activity);
        assertEquals("Back shows the home page", activity.navigator.homeScreen, activity.navigator.currentScreen);
        View decor = activity.getWindow().getDecorView();
        assertTrue("the battery shows:\n" + HomeStartTest.describe(decor), HomeStartTest.describe(decor).contains("58%"));
        String shown = ((TextView) activity.findViewById(R.id.clock)).getText().toString();

        context.sendBroadcast(battery(31));
        HomeStartTest.settle();
        assertTrue("the new battery level shows:\n" + HomeStartTest.describe(decor), HomeStartTest.describe(decor).contains("31%"));

        // The search page, as the swipe up opens it, and Back.
        activity.navigator.openMainScreen();
        HomeStartTest.settle();
        HomeBackTest.back(activity);
        assertEquals("Back shows the home page", activity.navigator.homeScreen, activity.navigator.currentScreen);

        // The app reads the machine's wall clock: the next minute comes, and the system's tick with it.
        while (System.currentTimeMillis() < (started / 60000 + 1) * 60000) Thread.sleep(200);
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        HomeStartTest.settle();
        assertNotEquals("the clock moves with the minute", shown, ((TextView) activity.findViewById(R.id.clock)).getText().toString());

        // "Show clock" off, as its switch in the settings writes it.
        Analytics.saveBooleanPreference(prefs, "dralalio.launcher.key.SHOW_CLOCK", false);
        HomeStartTest.settle();
        View clock = activity.findViewById(R.id.clock);
        assertTrue("the clock is hidden:\n" + HomeStartTest.describe(decor), clock == null || !clock.isShown());

        DateTimeDisplay time = (DateTimeDisplay) activity.navigator.homeScreen.clock;
        assertEquals("the clock holds the home page once", 1, Collections.frequency(time.observers.items, activity.navigator.homeScreen));
    }

    /** The system's battery-changed broadcast at a level out of 100, on battery. */
    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, 3);
    }
}
