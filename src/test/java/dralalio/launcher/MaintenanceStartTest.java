package dralalio.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The weekly maintenance the start launches (AppInitializer, LauncherSetupCoroutine kind 11): on
 * a first start no maintenance time is stored, so it runs and stores the time it ran.
 */
@RunWith(LauncherTestRunner.class)
public class MaintenanceStartTest {
    @Test
    public void startRunsWeeklyMaintenance() throws Exception {
        SharedPreferences prefs = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        for (int i = 0; i < 50 && !prefs.contains("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(prefs.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0) > 0);
    }
}
