/*
 * Robolectric tests of the home screen clock, each starting HomeActivity with the home intent and
 * letting its pending work finish through HomeStartTest.settle before acting. One clicks the clock
 * and reads the next activity the application started. One stops home while Settings drives the
 * clock's show switch, then restarts home and inspects the clock view. One sends time-tick
 * broadcasts and checks that the agenda container keeps a height.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.AlarmClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The home screen's clock: a tap on it opens the system's alarms screen (SHOW_ALARMS); its switch
 * in the settings' home widget sheet (Features, home widget, clock) hides it on the home screen.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockTest {
    @Test
    public void clockTapOpensAlarms() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        activity.findViewById(R.id.clock).performClick();
        HomeStartTest.settle();

        // getNextStartedActivity gives null when nothing was started, so the null check comes
        // before the action is read.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started.getAction());
    }

    @Test
    public void clockSwitchHidesTheClock() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity activity = home.get();
        HomeStartTest.settle();
        // BOOT_STATE 1 counts the first run as done, as DialogsTest.firstRunDone does before
        // opening other screens.
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        // Settings comes in front of the home screen, which Android stops meanwhile.
        home.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The taps follow the path to the switch in order (Features, home widget sheet, clock row,
        // show-clock switch), so each row must be showing once the tap before it has run.
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_home_widget));
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.pref_clock));
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.pref_show_clock));
        // Home comes back to the front only after the switch has been tapped, so the check sees
        // home as it shows again.
        home.restart().resume();
        HomeStartTest.settle();

        View clock = activity.findViewById(R.id.clock);
        // Either outcome passes: the clock view removed (null) or kept but not shown, since
        // isShown is also false when an ancestor is hidden.
        assertTrue("the clock is hidden:\n" + HomeStartTest.describe(activity.getWindow().getDecorView()),
                clock == null || !clock.isShown());
    }

    /** The clock row keeps its height as the minutes pass (two minute ticks, as the system sends one each minute). */
    @Test
    public void clockRowKeepsItsHeightAcrossMinuteTicks() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        // Each broadcast is followed by settle, so one tick's work finishes before the next tick
        // is sent.
        for (int tick = 0; tick < 2; tick++) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            HomeStartTest.settle();
        }

        View row = activity.findViewById(R.id.agenda_container);
        // A height of 0 would mean the row collapsed after the ticks.
        assertTrue("the clock row is laid out with a height: " + row.getHeight(), row.getHeight() > 0);
    }
}
