package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.launcher.AccountService;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * Dialogs and sheets opened from the program's start as a user opens them: each shows its content
 * (title, rows, buttons), and its buttons do what they say (open the system settings named, store
 * the choice).
 */
@RunWith(LauncherTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall phone: the settings list and the sheets lay out every row
public class DialogsTest {
    private static final String KEY = "dralalio.launcher.key.";

    /** Offline, the wallpapers' error row retries: the no-network dialog shows; its button opens the connectivity panel. */
    @Test
    public void offlineRetryShowsNoNetworkDialog() throws Exception {
        firstRunDone();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        HomeStartTest.settle();
        View root = activity.getWindow().getDecorView();
        HomeStartTest.tap(root, activity.getString(R.string.error_no_server_connection));
        assertShows(root, activity.getString(R.string.error_no_network_v2));
        root.findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Settings > Help > community: the community sheet shows its links. */
    @Test
    public void helpCommunityRowShowsItsLinks() throws Exception {
        SettingsActivity settings = openSettings(R.string.pref_category_help, R.string.help_dialog_section_community_title);
        assertShows(settings.getWindow().getDecorView(), "Telegram");
        assertShows(settings.getWindow().getDecorView(), "Discord");
    }

    /** A Pro user switching the lock-screen action on without its accessibility service: the prompt shows and leads to the accessibility settings. */
    @Test
    public void lockScreenPromptOpensAccessibilitySettings() throws Exception {
        pro();
        // Installed from Play, as a user's copy is.
        android.content.Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
        SettingsActivity settings = openSettings(R.string.pref_category_features, R.string.pref_lock_screen_implementation);
        View root = settings.getWindow().getDecorView();
        assertShows(root, settings.getString(R.string.niagara_launcher));
        root.findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
    }

    /** A Pro user's contact search dialog offers to turn it on, and doing so stores it. */
    @Test
    public void contactSearchDialogTurnsItOn() throws Exception {
        pro();
        SettingsActivity settings = openSettings(R.string.pref_category_features, R.string.pref_category_search, R.string.contact_search);
        View root = settings.getWindow().getDecorView();
        HomeStartTest.tap(root, settings.getString(R.string.button_enable));
        assertTrue(prefs().getBoolean(KEY + "ENABLE_CONTACT_SEARCH", false));
    }

    /** A free user tapping a Pro switch (Look > hide status bar) gets the Pro offer; nothing is stored. */
    @Test
    public void proSwitchOffersProToFreeUser() throws Exception {
        SettingsActivity settings = openSettings(R.string.pref_category_look, R.string.pref_hide_status_bar);
        View positive = settings.getWindow().getDecorView().findViewById(R.id.button_positive);
        assertTrue("the Pro offer shows", positive != null && positive.isShown());
        assertFalse(prefs().contains(KEY + "HIDE_STATUS_BAR"));
    }

    /** The morning-mode link opens its sheet; its switch turns morning mode on when the sheet closes. */
    @Test
    public void morningModeLinkTurnsItOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = openHome();
        home.deepLinkHandler.handle(Uri.parse("niagara://morning-mode"));
        HomeStartTest.settle();
        View root = home.getWindow().getDecorView();
        assertShows(root, home.getString(R.string.morning_mode_heads_up_title));
        // The switch's row takes the tap.
        ((View) find(root, CompoundButton.class).getParent()).performClick();
        home.getOnBackPressedDispatcher().onBackPressed();
        HomeStartTest.settle();
        assertTrue(prefs().getBoolean(KEY + "ENABLE_MORNING_MODE", false));
    }

    /** The dw-initiative link opens its dialog. */
    @Test
    public void wellbeingInitiativeLinkOpensDialog() throws Exception {
        HomeActivity home = openHome();
        home.deepLinkHandler.handle(Uri.parse("niagara://dw-initiative"));
        HomeStartTest.settle();
        assertShows(home.getWindow().getDecorView(), home.getString(R.string.wellbeing_initiative_thank_you));
    }

    /** Advanced > analytics opens its notice; the stored choice reaches Firebase's (Crashlytics') collection. */
    @Test
    public void analyticsNoticeAndCollectionFollowChoice() throws Exception {
        SettingsActivity settings = openSettings(R.string.pref_advanced, R.string.analytics);
        assertShows(settings.getWindow().getDecorView(), settings.getString(R.string.share_error_and_usage_reports));
        prefs().edit().putBoolean(KEY + "ANALYTICS", true).commit();
        HomeStartTest.settle();
        // Crashlytics keeps the collection choice it is given in its own preferences.
        assertTrue(settings.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
    }

    /** A Pro user switching the home widget's battery on from its dialog stores it. */
    @Test
    public void batteryDialogTurnsItOn() throws Exception {
        pro();
        SettingsActivity settings = openSettings(R.string.pref_category_features, R.string.pref_category_home_widget,
                R.string.pref_show_battery);
        settings.getWindow().getDecorView().findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();
        assertTrue(prefs().getBoolean(KEY + "SHOW_BATTERY", false));
    }

    private static SharedPreferences prefs() {
        return BackupRestoreTest.get(SharedPreferences.class);
    }

    /** The start settles and its first run counts as done (as FavoritesSheet records it): other screens and links open. */
    private static void firstRunDone() throws InterruptedException {
        HomeStartTest.settle();
        prefs().edit().putInt(KEY + "BOOT_STATE", 1).commit();
    }

    /** The signed-in account holds a Play purchase, set by this test's own call. */
    private static void pro() throws InterruptedException {
        HomeStartTest.settle();
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(),
                "user@example.org", InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
    }

    private static HomeActivity openHome() throws InterruptedException {
        firstRunDone();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        return home;
    }

    /** Opens Settings and taps the rows titled by the given strings in turn. */
    private static SettingsActivity openSettings(int... rows) throws InterruptedException {
        firstRunDone();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        HomeStartTest.settle();
        for (int row : rows) {
            HomeStartTest.tap(settings.getWindow().getDecorView(), settings.getString(row));
        }
        return settings;
    }

    private static void assertShows(View root, String text) {
        String screen = HomeStartTest.describe(root);
        assertTrue("shows " + text + ":\n" + screen, screen.contains(text));
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
