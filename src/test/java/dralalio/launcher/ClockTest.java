package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.AlarmClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.ui.HomeActivity;

/** The home screen's clock: a tap on it opens the system's alarms screen (SHOW_ALARMS). */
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

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started.getAction());
    }
}
