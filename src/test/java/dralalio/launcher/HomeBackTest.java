package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // The app list, as a touch on the app's letter in the alphabet scrollbar opens it.
        HomeActivity activity = LetterIndexTest.touchExampleAppsLetter();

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
