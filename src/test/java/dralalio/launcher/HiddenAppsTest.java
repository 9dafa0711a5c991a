package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Hiding an app: the app popup's "add to blacklist" action (under "more") and its confirm dialog
 * take the app out of the app list and store it in the hidden set (Feed rows of set 9). Settings'
 * hidden-apps row (Features) opens the hidden apps page on the home screen; there the app's popup
 * takes it off the list again, and the app list shows it.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a tall phone: the settings list lays out every row
public class HiddenAppsTest {
    @Test
    public void hiddenAppLeavesAppListAndComesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = HomeStartTest.openAppList();
        View root = home.get().getWindow().getDecorView();
        String label = "\"" + HomeStartTest.LABEL + "\"";
        assertTrue("listed before", HomeStartTest.describe(root).contains(label));

        click(root, HomeStartTest.LABEL, true);
        click(root, context.getString(R.string.button_more), false);
        click(root, context.getString(R.string.app_options_app_list_blacklist_add), false);
        root.findViewById(R.id.button_positive).performClick();
        HomeStartTest.settle();
        assertFalse("hidden from the app list", HomeStartTest.describe(root).contains(label));
        assertEquals("stored as hidden", 1, hiddenRows(context));

        SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        preferences.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        home.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, settings.getString(R.string.category_blacklist));
        settings.finish();
        home.restart().start().resume();
        HomeStartTest.settle();
        click(root, HomeStartTest.LABEL, true);
        String removeSummary = context.getString(R.string.app_options_blacklist_remove_summary);
        assertTrue("the removal shows its own summary:\n" + HomeStartTest.describe(root), HomeStartTest.describe(root).contains(removeSummary));
        click(root, context.getString(R.string.app_options_blacklist_remove), false);
        assertEquals("no longer stored as hidden", 0, hiddenRows(context));

        HomeStartTest.showAppList();
        String appList = HomeStartTest.describe(root);
        assertTrue("back in the app list:\n" + appList, appList.contains(label));
    }

    /** Clicks (or long-presses) the row that shows text: the view two levels above its text. */
    private static void click(View root, String text, boolean longPress) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = (View) found.get(0).getParent();
        if (longPress) row.performLongClick(); else ((View) row.getParent()).performClick();
        HomeStartTest.settle();
    }

    /** The stored hidden set's rows (FeedManager's set 9 in the app's database). */
    private static long hiddenRows(Context context) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM Feed WHERE id = ?", new String[] {"9"});
        } finally {
            db.close();
        }
    }
}
