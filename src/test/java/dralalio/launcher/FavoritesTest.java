package dralalio.launcher;

import static org.junit.Assert.assertEquals;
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.launcher.AppEntry;
import app.launcher.AppUsageRefresher;
import app.launcher.AppsProviderHolder;
import app.launcher.DBUtil;
import app.launcher.DbTask;
import app.launcher.LaunchRecord;
import app.launcher.LauncherModel;
import app.launcher.PackageUser;
import app.launcher.ResultHolder3;
import app.launcher.SqlConnection;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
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
        NotificationListener listener = connectListener();
        StatusBarNotification posted = post(listener, HomeStartTest.PACKAGE, "High tide at 14:05");
        HomeStartTest.settle();
        assertTrue("the card shows:\n" + HomeStartTest.describe(root), HomeStartTest.describe(root).contains("High tide at 14:05"));

        listener.onNotificationRemoved(posted, null, NotificationListenerService.REASON_CANCEL);
        HomeStartTest.settle();
        assertFalse("the card left the home list", HomeStartTest.describe(root).contains("High tide at 14:05"));
    }

    /**
     * A pop-up folder: the favourites editor's "create folder" row (without Pro, its "use free
     * version" choice) puts a folder on the home screen; its pop-up editor (a long press on the
     * folder) groups the app into it, and a tap on the folder opens it with the app, which launches.
     * The folder popup's "remove", confirmed, ungroups it: the folder leaves the home screen.
     */
    @Test
    public void folderFromFavouritesEditorGroupsApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = openFavouritesEditor();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        createFolder(activity);
        String folder = context.getString(R.string.pop_up_folder_default_name);
        ResultHolder3 navigator = (ResultHolder3) get(ResultHolder3.class);
        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();
        HomeStartTest.longPress(root, folder);
        HomeStartTest.tap(root, context.getString(R.string.pop_up_edit, folder));
        HomeStartTest.tap(root, HomeStartTest.LABEL);
        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();

        HomeStartTest.tap(root, folder);
        View opened = root.findViewById(R.id.popup_layout);
        assertTrue("the folder opens with the app:\n" + HomeStartTest.describe(root),
                opened != null && HomeStartTest.describe(opened).contains("\"" + HomeStartTest.LABEL + "\""));
        HomeStartTest.tap(opened, HomeStartTest.LABEL);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeStartTest.PACKAGE, started.getComponent().getPackageName());

        navigator.navigateTo(navigator.homeScreen);
        HomeStartTest.settle();
        HomeStartTest.longPress(root, folder);
        HomeStartTest.tap(root, context.getString(R.string.app_options_remove));
        HomeStartTest.tap(root, context.getString(R.string.button_delete));
        String home = HomeStartTest.describe(list);
        assertTrue("ungrouped: the folder leaves the home screen, the app stays:\n" + home,
                !home.contains("\"" + folder + "\"") && home.contains("\"" + HomeStartTest.LABEL + "\""));
    }

    /**
     * The favourites editor's "sort apps by usage" row puts the favourite used most (its usage
     * rank, which the usage refresh works out from the stored launches) before the others.
     */
    @Test
    public void sortByUsagePutsMostUsedFavouriteFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = HomeStartTest.openAppList().get();
        HomeStartTest.install(context, "org.example.clock", "Alpha Clock", 0L);
        HomeStartTest.settle();
        // Example Notes was launched every ten minutes for a day (its launch rows, as the app stores
        // them): use enough for the editor to offer sorting by usage. One clock reading for all, so
        // each launch is a full ten-minute cooldown after the one before and every launch counts.
        Database database = (Database) get(Database.class);
        AppEntry notes = (AppEntry) ((LauncherModel) get(AppsProviderHolder.class))
                .getItemsForUser(new PackageUser(HomeStartTest.PACKAGE, Process.myUserHandle())).get(0);
        long now = System.currentTimeMillis();
        Thread store = new Thread(() -> {
            for (int launches = 1; launches <= 150; launches++) {
                LaunchRecord launch = new LaunchRecord(now - launches * 600000L, 0, 0L, 0, notes.componentKey);
                DBUtil.performBlocking(database, false, true, (DbTask) connection -> {
                    database.getActivityDao().dao.insert((SqlConnection) connection, launch);
                    return null;
                });
            }
        });
        store.start();
        store.join();
        ((AppUsageRefresher) get(AppUsageRefresher.class)).scheduleMostUsedTask();
        HomeStartTest.settle();

        View root = activity.getWindow().getDecorView();
        HomeStartTest.longPress(root, "Alpha Clock");
        HomeStartTest.tap(root, context.getString(R.string.app_options_favorite));
        HomeStartTest.tap(root, HomeStartTest.LABEL);
        HomeStartTest.tap(root, context.getString(R.string.sort_apps_by_usage));
        String selection = HomeStartTest.describe(activity.findViewById(R.id.home_apps_recycler_view));
        assertTrue("the most used favourite comes first:\n" + selection,
                selection.indexOf("\"" + HomeStartTest.LABEL + "\"") < selection.indexOf("\"Alpha Clock\""));
    }

    /**
     * Opens the app list and favourites the app (a long press on its row, then "favourite"), which
     * opens the favourites editor.
     */
    static HomeActivity openFavouritesEditor() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = HomeStartTest.openAppList().get();
        View root = activity.getWindow().getDecorView();
        HomeStartTest.longPress(root, HomeStartTest.LABEL);
        HomeStartTest.tap(root, context.getString(R.string.app_options_favorite));
        return activity;
    }

    /**
     * In the favourites editor, scrolls to its end and taps "create folder", then (without Pro)
     * "use free version" and "great": a folder of the default name joins the favourites.
     */
    static void createFolder(HomeActivity activity) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeStartTest.settle();
        HomeStartTest.tap(root, context.getString(R.string.pop_up_folder_create));
        HomeStartTest.tap(root, context.getString(R.string.pop_up_button_use_free_version));
        HomeStartTest.tap(root, context.getString(R.string.button_great));
    }

    /** Turns notification dots on and connects the launcher's notification listener. */
    static NotificationListener connectListener() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo("dralalio.launcher", "com.android.vending", "com.android.vending");
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
        return listener;
    }

    /** Posts a notification of the package (its title) to the listener, as the system does. */
    static StatusBarNotification post(NotificationListener listener, String packageName, String title) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "tides")
                .setSmallIcon(android.R.drawable.star_on).setContentTitle(title).build();
        StatusBarNotification posted = new StatusBarNotification(packageName, packageName, 3, null,
                10124, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        ReflectionHelpers.setField(ranking, "mKey", posted.getKey());
        ReflectionHelpers.setField(ranking, "mMatchesInterruptionFilter", true);
        listener.onNotificationPosted(posted, ReflectionHelpers.callConstructor(NotificationListenerService.RankingMap.class,
                ClassParameter.from(NotificationListenerService.Ranking[].class, new NotificationListenerService.Ranking[] {ranking})));
        return posted;
    }

    private static Object get(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
