package dralalio.launcher.icon.icon_pack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.launcher.IconPackManager;
import app.launcher.SimpleBottomSheet;
import dralalio.launcher.LauncherTestRunner;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** An installed icon pack, sent to ApplyIconPackActivity and confirmed in its sheet, becomes the selected pack. */
@RunWith(LauncherTestRunner.class)
public class ApplyIconPackActivityTest {
    static final String PACK = "org.example.iconpack";

    @Test
    public void appliesInstalledPack() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = PACK;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACK;
        info.applicationInfo.nonLocalizedLabel = "Example Icons";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The first run is over (its end, FavoritesSheet.addFavorites, stores boot state 1): screens other than home open.
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        idle(); // the start's first-run sheet is posted (after 100 ms) before the pack's sheet

        ApplyIconPackActivity activity = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent().putExtra("packageName", PACK)).setup().get();
        idle();
        ((SimpleBottomSheet) activity.attachment).positiveButton.performClick();
        idle();

        IconPackManager manager = (IconPackManager) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(IconPackManager.class), null, null);
        assertEquals(PACK, manager.getIconPackPackage());
    }

    /** Lets background work and the main thread's queue (with its delays) run out. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
