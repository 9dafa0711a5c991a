package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import dralalio.launcher.ui.HomeActivity;

/**
 * Yearly usage stats: the app's own "new-year" link (the settings' year-in-review row starts it)
 * opens the home screen on the yearly usage stats page, which shows its cards.
 */
@RunWith(LauncherTestRunner.class)
public class YearlyUsageStatsTest {
    @Test
    public void newYearLinkShowsYearlyStats() throws Exception {
        HomeStartTest.settle();
        // The first start is done (as FavoritesSheet records it): links run only after it.
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        HomeStartTest.settle();
        // HomeActivity hands a VIEW intent's link to its DeepLinkHandler (handleIntent).
        activity.deepLinkHandler.handle(Uri.parse("niagara://new-year"));
        HomeStartTest.settle();
        String page = HomeStartTest.describe(activity.getWindow().getDecorView());
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(page, page.contains("\"" + activity.getString(R.string.your_phone_use_in_year_x, year) + "\""));
    }
}
