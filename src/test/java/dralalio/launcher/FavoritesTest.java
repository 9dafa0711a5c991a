package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.launcher.ResultHolder3;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Favourites: the favourite action of the app's popup (a long press on its row in the app list)
 * adds the app to the favourites and opens the edit-home-screen page; back on the home screen, its
 * list shows the app.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesTest {
    @Test
    public void favouriteActionPutsAppOnHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.install(context);
        HomeStartTest.settle();
        View list = activity.findViewById(R.id.home_apps_recycler_view);
        String label = "\"" + HomeStartTest.LABEL + "\"";
        assertFalse("not on the home screen before", HomeStartTest.describe(list).contains(label));
        ResultHolder3 navigator = (ResultHolder3) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
        navigator.navigateTo(navigator.updateNode);
        HomeStartTest.settle();

        ArrayList<View> found = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        root.findViewsWithText(found, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        HomeStartTest.settle();
        found.clear();
        root.findViewsWithText(found, context.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        HomeStartTest.settle();

        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();
        String home = HomeStartTest.describe(list);
        assertTrue("the favourite shows on the home screen:\n" + home, home.contains(label));
    }

    /** A favourite's notification shows as a card on the home list; its removal takes the card off. */
    @Test
    public void removedNotificationLeavesHomeList() throws Exception {
        View root = AppEditTest.openPopup();
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.app_options_favorite));
        ResultHolder3 navigator = (ResultHolder3) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
        navigator.navigateTo(navigator.homeScreen);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo("dralalio.launcher", "com.android.vending", "com.android.vending");
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "tides")
                .setSmallIcon(android.R.drawable.star_on).setContentTitle("High tide at 14:05").build();
        StatusBarNotification posted = new StatusBarNotification(HomeStartTest.PACKAGE, HomeStartTest.PACKAGE, 3, null,
                10124, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", posted.getKey());
        ReflectionHelpers.setField(ranking, "mMatchesInterruptionFilter", true);
        listener.onNotificationPosted(posted, ReflectionHelpers.callConstructor(NotificationListenerService.RankingMap.class,
                ClassParameter.from(NotificationListenerService.Ranking[].class, new NotificationListenerService.Ranking[] {ranking})));
        HomeStartTest.settle();
        assertTrue("the card shows:\n" + HomeStartTest.describe(root), HomeStartTest.describe(root).contains("High tide at 14:05"));

        listener.onNotificationRemoved(posted, null, NotificationListenerService.REASON_CANCEL);
        HomeStartTest.settle();
        assertFalse("the card left the home list", HomeStartTest.describe(root).contains("High tide at 14:05"));
    }
}
