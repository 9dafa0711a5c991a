package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.SectionKey;
import app.launcher.SectionScrollbarController;
import dralalio.launcher.ui.HomeActivity;

/**
 * Back on the home screen's pages: on the app list (opened from the alphabet scrollbar) and on the
 * search page (opened as the swipe up opens it) the key brings the home page back; on the home page
 * it leaves the launcher open.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h200dp")
public class HomeBackTest {
    @Test
    public void backReturnsToHomeAndStaysThere() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(RuntimeEnvironment.getApplication());
        HomeStartTest.settle();
        // The app list, as a touch on the app's letter in the alphabet scrollbar opens it.
        SectionScrollbarController index = activity.sectionScrollbarController;
        int letter = 0;
        while (!"E".equals(((SectionKey) index.sections.get(letter)).key.getText())) letter++;
        int[] at = new int[2];
        index.view.getLocationInWindow(at);
        GesturesTest.tap(activity.getWindow().getDecorView(), at[0] + index.bounds.centerX(),
                at[1] + index.bounds.top + index.sectionHeight * (letter + 0.5f));
        HomeStartTest.settle();
        assertEquals("the app list is open", activity.navigator.updateNode, activity.navigator.currentScreen);

        back(activity);
        assertEquals("Back on the app list shows the home page", activity.navigator.homeScreen, activity.navigator.currentScreen);
        assertFalse("the launcher stays open", activity.isFinishing());

        activity.navigator.openMainScreen();
        HomeStartTest.settle();
        back(activity);
        assertEquals("Back on the search page shows the home page", activity.navigator.homeScreen, activity.navigator.currentScreen);
        assertFalse("the launcher stays open", activity.isFinishing());

        back(activity);
        assertEquals("Back on the home page keeps it", activity.navigator.homeScreen, activity.navigator.currentScreen);
        assertFalse("Back on the home page leaves the launcher open", activity.isFinishing());
    }

    /** The Back key as the device sends it: down, then up, to the window's decor view. */
    static void back(HomeActivity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        decor.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        decor.dispatchKeyEvent(new KeyEvent(time, time + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        HomeStartTest.settle();
    }
}
