package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    /** Settings > Help > community: a finger on a link's row opens it; with no app to open it, the toast says so. */
    @Test
    public void helpCommunityLinksOpen() throws Exception {
        SettingsActivity settings = openSettings(R.string.pref_category_help, R.string.help_dialog_section_community_title);
        View root = settings.getWindow().getDecorView();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(text(root, "Telegram"));
        assertEquals(settings.getString(R.string.error_app_not_available), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        HomeStartTest.tap(root, settings.getString(R.string.help_dialog_section_community_title));
        touch(text(root, "Discord"));
        assertEquals(settings.getString(R.string.discord_link), shadowOf(settings).getNextStartedActivity().getDataString());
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

    /**
     * A finger on the morning-mode sheet's switch (the sheet closes on it): from the link, refusing the notification
     * permission leaves morning mode off and allowing it turns it on; from Settings > Features it turns it off again.
     */
    @Test
    public void morningModeSwitchStoresChoice() throws Exception {
        HomeActivity home = openHome();
        home.deepLinkHandler.handle(Uri.parse("niagara://morning-mode"));
        HomeStartTest.settle();
        touch(switchBy(home.getWindow().getDecorView(), home.getString(R.string.morning_mode_heads_up_title)));
        home.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_DENIED});
        HomeStartTest.settle();
        assertFalse(prefs().getBoolean(KEY + "ENABLE_MORNING_MODE", false));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.deepLinkHandler.handle(Uri.parse("niagara://morning-mode"));
        HomeStartTest.settle();
        touch(switchBy(home.getWindow().getDecorView(), home.getString(R.string.morning_mode_heads_up_title)));
        assertTrue(prefs().getBoolean(KEY + "ENABLE_MORNING_MODE", false));
        SettingsActivity settings = openSettings(R.string.pref_category_features, R.string.morning_mode);
        View root = settings.getWindow().getDecorView();
        touch(switchBy(root, settings.getString(R.string.morning_mode_heads_up_title)));
        assertFalse(prefs().getBoolean(KEY + "ENABLE_MORNING_MODE", true));
        assertFalse(((CompoundButton) switchBy(root, settings.getString(R.string.morning_mode))).isChecked());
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

    /** A finger's tap on view: down and up at its centre, dispatched through its window's decor view. */
    static void touch(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        HomeStartTest.settle();
    }

    static View text(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The switch nearest the view that shows text: its row's, or its sheet's. */
    private static View switchBy(View root, String text) {
        View view = text(root, text);
        while (find(view, CompoundButton.class) == null) view = (View) view.getParent();
        return find(view, CompoundButton.class);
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

    /** A sheet row whose view leaves the window keeps its binding (it may come back from the view cache without a rebind); recycling the row drops it. */
    @Test
    public void sheetRowKeepsBindingUntilRecycled() {
        int[] unbinds = {0};
        app.launcher.TileViewHolder row = new app.launcher.TileViewHolder(new View(RuntimeEnvironment.getApplication())) {
            @Override public void bind(Object item) { }
            @Override public void unbind() { unbinds[0]++; }
        };
        app.launcher.TileSheetCore sheet = new app.launcher.TileSheetCore(app.launcher.AdapterItem.class) {
            @Override public app.launcher.TileViewHolder createViewHolder(View view, int viewType) { return row; }
        };
        sheet.onViewDetachedFromWindow(row);
        assertEquals("detached, the row stays bound", 0, unbinds[0]);
        sheet.onViewRecycled(row);
        assertEquals("recycled, the row is unbound", 1, unbinds[0]);
    }

    /** An app asks to pin its "New note" shortcut: the confirmation shows the shortcut and its Okay button, whose tap closes it. */
    @Test
    public void pinDialogShowsOkayButton() throws Exception {
        HomeStartTest.install(RuntimeEnvironment.getApplication());
        android.app.Activity activity = PinShortcutTest.pin(RuntimeEnvironment.getApplication());
        View root = activity.getWindow().getDecorView();
        assertShows(root, "New note");
        assertShows(root, activity.getString(R.string.button_okay));
        touch(root.findViewById(R.id.button_positive));
        assertFalse("the dialog closes", HomeStartTest.describe(root).contains("New note"));
    }
}
