package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Settings opens on its list; a tap on Features, then on the Niagara-button switch, stores the
 * switch's preference, which the home screen reads. On a tablet, Features offers the two-column
 * layout switch.
 */
@RunWith(LauncherTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
public class SettingsActivityTest {
    @Test
    public void switchRowStoresItsPreference() throws InterruptedException {
        // The app's start settles, then onboarding counts as done (as FavoritesSheet records it):
        // other screens than home close while it is pending.
        HomeStartTest.settle();
        SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        tap(activity, activity.getString(R.string.pref_category_features));
        tap(activity, activity.getString(R.string.pref_niagara_button_title));

        assertTrue(preferences.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false));
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h2000dp")
    public void tabletOffersTwoColumnSwitch() throws InterruptedException {
        SettingsActivity activity = openFeatures();

        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.pref_large_screen_two_column_layout), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    /** On a device with normal memory, Features' notifications row does not say they are unsupported on low RAM. */
    @Test
    public void notificationsRowOmitsLowRamNoteWithNormalMemory() throws InterruptedException {
        SettingsActivity activity = openFeatures();

        String shown = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"" + activity.getString(R.string.notifications) + "\""));
        assertFalse(shown, shown.contains(activity.getString(R.string.pref_notifications_unsupported_low_ram)));
    }

    /** The app's start settles with onboarding done, then Settings opens on Features. */
    static SettingsActivity openFeatures() throws InterruptedException {
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(activity, activity.getString(R.string.pref_category_features));
        return activity;
    }

    /**
     * Smart sort (on by default) puts "Écran" before "Example Notes" (sorted as "ecran"); each
     * tap on its switch re-sorts the open app list at once.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the home screen's icons
    public void smartSortSwitchResortsAppList() throws InterruptedException {
        HomeActivity home = HomeStartTest.openAppList().get();
        HomeStartTest.install(home, "org.example.screen", "\u00c9cran");
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(activity, activity.getString(R.string.pref_category_features));

        assertTrue(sortedAsEcran(home));
        tap(activity, activity.getString(R.string.pref_smart_sort));
        HomeStartTest.settle();
        assertFalse(sortedAsEcran(home));
        tap(activity, activity.getString(R.string.pref_smart_sort));
        HomeStartTest.settle();
        assertTrue(sortedAsEcran(home));
    }

    /**
     * Advanced's "Restart launcher" relaunches the settings (the old screen finishes and the new one
     * starts; Android destroys the old one once the new one shows): the new screen's Look page still
     * follows a stored change, as the text colour choice writes it.
     */
    @Test
    public void settingsFollowChangesAfterRestartRow() throws InterruptedException {
        HomeStartTest.settle();
        SharedPreferences preferences = BackupRestoreTest.get(SharedPreferences.class);
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        tap(first.get(), first.get().getString(R.string.pref_advanced));
        tap(first.get(), first.get().getString(R.string.pref_restart_launcher));
        Intent restart = shadowOf(first.get()).getNextStartedActivity();
        assertTrue("the row relaunches the settings", restart != null && first.get().isFinishing());
        first.pause();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
        first.stop().destroy();

        tap(activity, activity.getString(R.string.pref_category_look));
        String dark = "\"" + activity.getString(R.string.text_color_dark) + "\"";
        assertFalse(HomeStartTest.describe(activity.getWindow().getDecorView()).contains(dark));
        preferences.edit().putInt("dralalio.launcher.key.DARK_TEXT_MODE", 2).commit();
        HomeStartTest.settle();
        String shown = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue("the Look page shows the dark text colour:\n" + shown, shown.contains(dark));
    }

    /** A finger's tap on the Look row (down and up at its centre, through the window) opens the Look page. */
    @Test
    public void fingerTapOnLookRowOpensLookPage() throws InterruptedException {
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        HomeStartTest.settle();
        View decor = activity.getWindow().getDecorView();
        View row = DialogsTest.text(decor, activity.getString(R.string.pref_category_look));
        while (!row.isClickable()) row = (View) row.getParent();
        DialogsTest.touch(row);

        String shown = HomeStartTest.describe(decor);
        assertTrue("the Look page shows its Themes row:\n" + shown,
                shown.contains("\"" + activity.getString(R.string.pref_themes) + "\""));
    }

    /** Whether the home screen's app list shows "Écran" before "Example Notes". */
    static boolean sortedAsEcran(HomeActivity home) {
        String apps = HomeStartTest.describe(home.findViewById(R.id.home_apps_recycler_view));
        int ecran = apps.indexOf("\"\u00c9cran\"");
        assertTrue(apps, ecran >= 0);
        return ecran < apps.indexOf("\"" + HomeStartTest.LABEL + "\"");
    }

    /** Taps the row that shows text, as a finger does (the nearest clickable view around it). */
    static void tap(SettingsActivity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
