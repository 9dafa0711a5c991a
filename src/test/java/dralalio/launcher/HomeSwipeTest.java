package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowServiceManager;

import dralalio.launcher.ui.HomeActivity;

/**
 * The swipe down on the home list: a slow downward drag past the list's top goes through the
 * list's rubber band to its status bar swipe, which expands the notification shade (the system's
 * status bar service, here a recording one, is asked to expand the notifications panel). The
 * tips: those due on a fresh start show together, and a tip swiped sideways off the list is
 * dismissed (its onboarding flag stored) and stays away when the home screen comes back.
 */
@RunWith(LauncherTestRunner.class)
public class HomeSwipeTest {
    @Test
    public void swipeDownExpandsNotificationShade() throws Exception {
        List<String> calls = new ArrayList<>();
        Class<? extends IInterface> service = Class.forName("com.android.internal.statusbar.IStatusBarService")
                .asSubclass(IInterface.class);
        ShadowServiceManager.addBinderService(Context.STATUS_BAR_SERVICE, service, (IInterface) Proxy.newProxyInstance(
                service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();

        View list = activity.findViewById(R.id.home_apps_recycler_view);
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int i = 1; i <= 12; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, 50 + i * 40, 0));
        }
        // The finger rests before it lifts: a drag, not a fling.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x, 530, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, x, 530, 0));
        HomeStartTest.settle();

        assertTrue("the notification shade expands: " + calls, calls.contains("expandNotificationsPanel"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void swipedTipIsDismissed() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        View list = activity.findViewById(R.id.home_apps_recycler_view);
        String bundle = activity.getString(R.string.onboarding_bundle);
        String tips = HomeStartTest.describe(list);
        assertTrue("the due tips show:\n" + tips, tips.contains(bundle) && tips.contains(activity.getString(R.string.theme_tip_title))
                && tips.contains(activity.getString(R.string.update_prompt_outdated_title)));

        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, bundle, View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        while (card.getParent() != list) card = (View) card.getParent();
        long down = SystemClock.uptimeMillis();
        float y = card.getTop() + card.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, 10 + i * (list.getWidth() - 20) / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, list.getWidth() - 10, y, 0));
        HomeStartTest.settle();
        HomeStartTest.showAppList();
        HomeStartTest.navigator().navigateTo(HomeStartTest.navigator().homeScreen);
        HomeStartTest.settle();

        String home = HomeStartTest.describe(list);
        assertFalse("the swiped tip stays away:\n" + home, home.contains(bundle));
        long flags = BackupRestoreTest.get(SharedPreferences.class).getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0);
        assertTrue("its onboarding flag is stored", (flags & 64) != 0);
    }
}
