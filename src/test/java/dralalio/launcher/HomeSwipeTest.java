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
 * dismissed (its onboarding flag stored) and stays away when the home screen comes back; a tip's
 * button does what it says (the bundles bring up their tips, the invite's opens the purchase screen).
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

    /** A new user taps the onboarding bundle tip's "show me how": the tips it bundles come up in its place. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the list lays out every tip
    public void bundleTipShowsItsTips() throws Exception {
        View list = openHome().findViewById(R.id.home_apps_recycler_view);
        String bundle = list.getContext().getString(R.string.onboarding_bundle);
        tapTipButton(list, bundle);
        String home = HomeStartTest.describe(list);
        assertTrue("the bundled tips show:\n" + home, !home.contains(bundle)
                && home.contains(list.getContext().getString(R.string.left_alphabet_onboarding_message)));
    }

    /** A Pro user taps the Pro bundle tip's "show me how": the Pro tips come up in its place. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // a tall phone: the list lays out every tip
    public void proBundleTipShowsProTips() throws Exception {
        ((dralalio.launcher.niagarald.AccountManager) BackupRestoreTest.get(app.launcher.AccountService.class)).setCurrentUser(
                new app.launcher.CoroutineState(java.util.UUID.randomUUID(), "user@example.org", app.launcher.InviteSource.PLAY_PURCHASE,
                        new app.launcher.SignInStatus(true, false, false), null, "session"));
        View list = openHome().findViewById(R.id.home_apps_recycler_view);
        String bundle = list.getContext().getString(R.string.pro_bundle);
        tapTipButton(list, bundle);
        String home = HomeStartTest.describe(list);
        assertTrue("the Pro tips show:\n" + home, !home.contains(bundle)
                && home.contains(list.getContext().getString(R.string.weather_enable_prompt)));
    }

    /** The accepted invite's tip: "redeem" opens the purchase screen, which redeems it. */
    @Test
    public void inviteTipRedeemOpensPurchaseScreen() throws Exception {
        View list = openHome().findViewById(R.id.home_apps_recycler_view);
        // An accepted invite's tip is due: its bit cleared, as ActionDispatcher4 17 clears a tip's bit.
        ((app.launcher.Throttler) BackupRestoreTest.get(app.launcher.IconLayoutManager.class)).setFlag(false, 131072L);
        HomeStartTest.settle();
        tapTipButton(list, list.getContext().getString(R.string.invite_gift_dialog_title));
        Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("the purchase screen opens: " + next, next != null
                && dralalio.launcher.purchase.ui.PurchaseProActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** The home screen of a user past the first run. */
    private static HomeActivity openHome() throws InterruptedException {
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        return activity;
    }

    /** Taps the button of the tip card that shows title. */
    static void tapTipButton(View list, String title) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("the tip shows:\n" + HomeStartTest.describe(list), found.isEmpty());
        View card = found.get(0);
        while (card.getParent() != list) card = (View) card.getParent();
        card.findViewById(R.id.button).performClick();
        HomeStartTest.settle();
    }
}
