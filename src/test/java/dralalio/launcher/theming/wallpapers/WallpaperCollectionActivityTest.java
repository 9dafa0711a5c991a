package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.launcher.WallpaperAdapter;
import dralalio.launcher.LauncherTestRunner;
import dralalio.launcher.R;

/** Offline, the wallpaper collection opens and lists what it has without the manifest: its error item and actions. */
@RunWith(LauncherTestRunner.class)
public class WallpaperCollectionActivityTest {
    @Test
    public void listsErrorAndActionsOffline() throws Exception {
        // The first run is over (its end, FavoritesSheet.addFavorites, stores boot state 1): screens other than home open.
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        for (int i = 0; i < 20 && activity.adapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The error row (no server connection) leads, then the two actions.
        assertEquals(3, activity.adapter.getItemCount());
        WallpaperAdapter.RowHolder error = (WallpaperAdapter.RowHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(activity.getString(R.string.error_no_server_connection), error.title.getText().toString());
    }
}
