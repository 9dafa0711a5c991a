package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.ui.HomeActivity;

/**
 * Launching an app from the app list: a click on the installed app's row starts its activity. Laid
 * out with native graphics, as HomeStartTest is.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {
    @Test
    public void clickOnAppRowStartsTheApp() throws Exception {
        HomeActivity activity = HomeStartTest.openAppList().get();

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        HomeStartTest.settle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(HomeStartTest.PACKAGE + ".MainActivity", started.getComponent().getClassName());
    }
}
