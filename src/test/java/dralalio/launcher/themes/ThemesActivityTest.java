package dralalio.launcher.themes;

import static dralalio.launcher.BackupRestoreTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.launcher.BundledFont;
import app.launcher.IconPackManager;
import app.launcher.SharedFontTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlin.coroutines.EmptyCoroutineContext;
import dralalio.launcher.HomeStartTest;
import dralalio.launcher.LauncherTestRunner;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The themes screen lists the built-in themes; its apply button applies the theme on the page
 * shown: the home screen takes its colour, Anycons pack and fonts. A Pro theme asks a free user
 * for Pro instead.
 */
@RunWith(LauncherTestRunner.class)
public class ThemesActivityTest {
    @Test
    public void appliedThemeIsWhatTheHomeScreenShows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The theme's fonts were downloaded before (no network here).
        File fonts = new File(context.getNoBackupFilesDir(), "fonts");
        fonts.mkdirs();
        for (String name : new String[] {"sour-gummy-regular", "gamja-flower-regular"}) {
            Files.copy(Paths.get("src/main/res/font/josefin_sans.ttf"), new File(fonts, name + ".ttf").toPath());
        }
        ThemesActivity activity = applyThemeAt(2); // poppies, a free theme

        WallpaperThemeManager themes = get(WallpaperThemeManager.class);
        assertEquals(ColorPalette.fromColor(context, Color.parseColor("#FDDEDC"), themes.getDarkText()), themes.getThemePalette());
        assertEquals("~nld.outline.nofill.thin", get(IconPackManager.class).getIconPackPackage());
        SharedPreferences prefs = get(SharedPreferences.class);
        assertEquals("sour-gummy|regular", prefs.getString("dralalio.launcher.key.REMOTE_FONT_ID", null));
        assertEquals("gamja-flower|regular", prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void proThemeOffersProToAFreeUser() throws Exception {
        applyThemeAt(3); // eucalyptus, a Pro theme

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), next.getComponent().getClassName());
        assertNull(get(SharedPreferences.class).getString("dralalio.launcher.key.sbg36J6Xtn", null));
        assertNull(get(IconPackManager.class).getIconPackPackage());
    }

    /** A theme font whose download failed once (offline) is downloaded again on the next request. */
    @Test
    public void failedFontDownloadIsTriedAgain() throws Exception {
        SharedFontTask task = new SharedFontTask();
        Deferred<?> failed = (Deferred<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> task.load(cont -> { throw new IllegalStateException("offline"); }, c));
        assertNotNull(failed.getCompletionExceptionOrNull());
        BundledFont font = new BundledFont(Typeface.DEFAULT, 4);
        Deferred<?> again = (Deferred<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> task.load(cont -> font, c));
        assertEquals(font, again.getCompleted());
    }

    /** Starts the home screen, opens the themes, pages to the theme at position and taps apply. */
    static ThemesActivity applyThemeAt(int position) throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeStartTest.settle();
        // The first run is over (its end, FavoritesSheet.addFavorites, stores boot state 1): screens other than home open.
        get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        activity.themeList.scrollToPosition(position);
        HomeStartTest.settle();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ((Button) ((ViewGroup) root.getChildAt(0)).getChildAt(3)).performClick();
        HomeStartTest.settle();
        return activity;
    }
}
