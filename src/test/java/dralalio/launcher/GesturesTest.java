package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.lock_screen.LockScreenService;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The home screen's gesture on its floating button: a fling on it opens the fling shortcut, a Pro
 * feature; on a free install (the billing stand-in answers unpaid) the fling shows the
 * "Pro feature discovered" sheet instead. A double tap on the home list locks the screen through
 * the accessibility service for a Pro user with the lock action on.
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

    /** A Pro user with the lock action and the accessibility service on double-taps the home list: the screen locks. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: room below the rows
    public void doubleTapOnHomeListLocks() throws Exception {
        LockScreenService service = Robolectric.buildService(LockScreenService.class).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(activity);
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        BackupRestoreTest.get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true).commit();
        HomeStartTest.settle();

        // Taps low on the home list (below its rows), dispatched through the window as Android
        // delivers them: a tap, and another seconds later, do not lock; two taps in a row do.
        View list = activity.findViewById(R.id.home_apps_recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        View last = ((android.view.ViewGroup) list).getChildAt(((android.view.ViewGroup) list).getChildCount() - 1);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + (last.getBottom() + list.getHeight()) / 2f;
        tap(window, x, y);
        HomeStartTest.settle();
        tap(window, x, y);
        HomeStartTest.settle();
        assertFalse(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN));
        tap(window, x, y);
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(150));
        tap(window, x, y);
        HomeStartTest.settle();
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN));
    }

    /** A finger's tap (down, up 50 ms later) at x, y of the window, dispatched through its decor view. */
    static void tap(View decor, float x, float y) {
        long time = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
