/*
 * Checks what the app popup and its actions start or show, driving the home activity's app list
 * through HomeStartTest's helpers. Each test opens the app list, finds views by their visible text
 * and clicks them, and calls HomeStartTest.settle after each action so queued work has run before
 * the next lookup. Started activities are read back as intents from the application's or
 * activity's shadow. SystemLauncherApps is installed for every test by the class's Config and
 * turns the framework's app-details call into a started intent the app-info test can read. Pro
 * features are unlocked by setting a signed-in Play-purchase user on the AccountManager.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.UUID;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.ui.HomeActivity;

/**
 * The app popup: a long press on an app row in the app list opens the app's popup, and its app-info
 * action starts the system's app details screen for the package.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppPopupTest.SystemLauncherApps.class)
public class AppPopupTest {
    /**
     * LauncherApps as the system serves startAppDetailsActivity (Robolectric's shadow does not):
     * the launcher service starts the app details settings screen for the component's package.
     */
    @Implements(LauncherApps.class)
    public static class SystemLauncherApps extends ShadowLauncherApps {
        /**
         * Implementation tells Robolectric to run this body in place of LauncherApps' own method
         * whenever the launcher calls it during a test.
         */
        @Implementation
        @Override
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            // The intent is started from the application, which is not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is added; the test then reads it through the application
            // shadow. Uri.fromParts with the "package" scheme gives "package:" followed by the
            // package name, the exact string the test compares.
            RuntimeEnvironment.getApplication().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", component.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Test
    public void longPressThenAppInfoOpensAppDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = HomeStartTest.openAppList().get();

        ArrayList<View> found = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        // findViewsWithText returns the label's text view, so the long press goes to its parent,
        // the row that handles it.
        root.findViewsWithText(found, HomeStartTest.LABEL, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        HomeStartTest.settle();

        // The list is cleared so that get(0) below finds the info action, not the label found by
        // the first search.
        found.clear();
        // The action's text view sits two levels below its clickable item, hence the two getParent
        // calls before the click.
        root.findViewsWithText(found, context.getString(R.string.app_options_info), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        HomeStartTest.settle();

        // The info action goes through LauncherApps, so its intent comes from the
        // SystemLauncherApps shadow and is recorded on the application, not on the activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + HomeStartTest.PACKAGE, started.getDataString());
    }

    /** The popup's usage action opens the app's usage details in the system's settings. */
    @Test
    public void usageActionOpensUsageDetails() throws Exception {
        View root = AppEditTest.openPopup();
        HomeStartTest.tap(root, RuntimeEnvironment.getApplication().getString(R.string.app_options_show_usage_stats));

        // The usage action's intent carries an "app-usage" scheme with the package as a query
        // parameter, so the whole data string is compared.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals("app-usage://details?package=" + HomeStartTest.PACKAGE, started.getDataString());
    }

    /**
     * The app list's "recently installed apps" entry opens its popup, which lists the apps newest
     * install first.
     */
    @Test
    public void recentlyInstalledEntryListsNewestAppFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = HomeStartTest.openAppList().get();
        // A second app is installed after the app list is open, with the current time passed as
        // its last argument; the ordering check at the end expects it to come before
        // HomeStartTest's app.
        HomeStartTest.install(context, "org.example.clock", "Alpha Clock", System.currentTimeMillis());
        HomeStartTest.settle();
        RecyclerView list = activity.findViewById(R.id.home_apps_recycler_view);
        // RecyclerView only lays out rows near what is on screen, so the list is scrolled to its
        // last position before the entry is looked up by text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HomeStartTest.settle();

        View root = activity.getWindow().getDecorView();
        HomeStartTest.tap(root, context.getString(R.string.recently_installed_apps_popup_title));
        // The popup is looked up right after the tap to check it opened; the settle that follows
        // lets its app rows fill in before they are read.
        View popup = root.findViewById(R.id.popup_layout);
        assertNotNull("the popup opens", popup);
        HomeStartTest.settle();
        String apps = HomeStartTest.describe(popup);
        int newest = apps.indexOf("\"Alpha Clock\"");
        // Without the newest >= 0 check a missing "Alpha Clock" would give -1, which is below any
        // found index, and the order check would pass.
        assertTrue("the newest app comes first:\n" + apps, newest >= 0 && newest < apps.indexOf("\"" + HomeStartTest.LABEL + "\""));
    }

    /**
     * An app's pop-up (Pro): "more" > "edit pop-up" in the favourite's options ticks two other apps;
     * once one of them posts a notification, the favourite's home row shows it with an expand
     * button, which opens the app's pop-up listing the ticked apps; one launches from it.
     */
    @Test
    public void expandButtonOpensAppPopupWithTickedApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity activity = HomeStartTest.openAppList().get();
        HomeStartTest.install(context, "org.example.clock", "Alpha Clock");
        HomeStartTest.install(context, "org.example.maps", "Beta Maps");
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        // The first long press and the favourite action make the app a favourite; the popup is
        // then opened again from the app list to reach "more" and the pop-up editor.
        HomeStartTest.longPress(root, HomeStartTest.LABEL);
        HomeStartTest.tap(root, context.getString(R.string.app_options_favorite));
        HomeStartTest.showAppList();
        HomeStartTest.longPress(root, HomeStartTest.LABEL);
        HomeStartTest.tap(root, context.getString(R.string.button_more));
        HomeStartTest.tap(root, context.getString(R.string.pop_up_edit, HomeStartTest.LABEL));
        HomeStartTest.tap(root, "Alpha Clock");
        HomeStartTest.tap(root, "Beta Maps");
        // The expected toolbar text uses the plural for a count of 2 with 2 as its format
        // argument; describe writes a view's id after "#" and its text in quotes.
        String toolbar = "#toolbar_text \"" + context.getResources().getQuantityString(R.plurals.select_apps, 2, 2) + "\"";
        assertTrue("the toolbar counts the ticked apps:\n" + HomeStartTest.describe(root), HomeStartTest.describe(root).contains(toolbar));
        // Going back to the home screen through the navigator shows the favourite's home row,
        // where the notification and expand button are expected.
        HomeStartTest.navigator().navigateTo(HomeStartTest.navigator().homeScreen);
        NotificationListener listener = FavoritesTest.connectListener();
        // The notification is posted for one of the ticked apps, not for the favourite itself, and
        // the favourite's row still shows it.
        FavoritesTest.post(listener, "org.example.clock", "Alarm at 07:00");
        HomeStartTest.settle();

        // The expand button is searched inside the home apps list, so only a button on one of its
        // rows counts.
        View expand = activity.findViewById(R.id.home_apps_recycler_view).findViewById(R.id.expand_button);
        assertNotNull("the home row has an expand button:\n" + HomeStartTest.describe(root), expand);
        expand.performClick();
        HomeStartTest.settle();
        View popup = root.findViewById(R.id.popup_layout);
        String apps = HomeStartTest.describe(popup);
        assertTrue("the pop-up shows the ticked apps:\n" + apps,
                popup.isShown() && apps.contains("\"Alpha Clock\"") && apps.contains("\"Beta Maps\""));
        HomeStartTest.tap(popup, "Beta Maps");
        // getNextStartedActivity returns the launch caused by tapping "Beta Maps", checked by its
        // package.
        assertEquals("org.example.maps", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    /**
     * An app with a notification shows the notification's row in the app list too, and the row's
     * expand button opens the app's pop-up there.
     */
    @Test
    public void appListRowExpandButtonOpensAppPopup() throws Exception {
        HomeActivity activity = HomeStartTest.openAppList().get();
        // Here the notification is posted for the listed app itself, so its app-list row shows the
        // text and gets an expand button.
        FavoritesTest.post(FavoritesTest.connectListener(), HomeStartTest.PACKAGE, "Meeting at 09:00");
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        assertTrue("the app list shows the notification:\n" + HomeStartTest.describe(root),
                HomeStartTest.describe(root).contains("\"Meeting at 09:00\""));
        activity.findViewById(R.id.home_apps_recycler_view).findViewById(R.id.expand_button).performClick();
        HomeStartTest.settle();
        View popup = root.findViewById(R.id.popup_layout);
        assertTrue("the app's pop-up opens", popup != null && popup.isShown());
    }
}
