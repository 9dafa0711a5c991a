package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.launcher.SavedThemeReader;
import dralalio.launcher.LauncherTestRunner;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The themes screen lists the built-in themes; its apply button stores the theme on the page shown. */
@RunWith(LauncherTestRunner.class)
public class ThemesActivityTest {
    @Test
    public void applyStoresTheShownTheme() {
        // The first run is over (its end, FavoritesSheet.addFavorites, stores boot state 1): screens other than home open.
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        RecyclerView list = activity.themeList;
        assertTrue("themes listed", list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        Button apply = (Button) ((ViewGroup) root.getChildAt(0)).getChildAt(3);
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SavedThemeReader saved = (SavedThemeReader) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SavedThemeReader.class), null, null);
        assertEquals(activity.themeState().themes.get(1).id, saved.loadTheme().id);
        assertTrue(activity.isFinishing());
    }
}
