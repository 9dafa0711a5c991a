package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import dralalio.launcher.ui.HomeActivity;

/**
 * The home screen's gesture on its floating button: a fling on it opens the fling shortcut, a Pro
 * feature; on a free install (the billing stand-in answers unpaid) the fling shows the
 * "Pro feature discovered" sheet instead.
 */
@RunWith(LauncherTestRunner.class)
public class GesturesTest {
    @Test
    public void fabFlingShowsProFeatureSheetWhenFree() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        String sheetText = activity.getString(R.string.pro_feature_discovered);
        assertFalse(HomeStartTest.describe(activity.getWindow().getDecorView()).contains(sheetText));
        View fab = activity.findViewById(R.id.home_fab);
        long down = SystemClock.uptimeMillis();
        float x = fab.getWidth() / 2f;
        float y = fab.getHeight() / 2f;
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y - 150, 0));
        fab.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, y - 300, 0));
        HomeStartTest.settle();

        String home = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue("the Pro sheet shows:\n" + home, home.contains(sheetText));
    }
}
