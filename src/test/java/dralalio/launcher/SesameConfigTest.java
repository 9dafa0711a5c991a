package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import dralalio.launcher.sesame.SesameConfigActivity;
import dralalio.launcher.settings.SettingsActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * SesameConfigActivity, the entry Sesame starts to configure its integration (the Sesame app is
 * not installed, so nothing connects): it opens the launcher's settings in its place and closes.
 */
@RunWith(LauncherTestRunner.class)
public class SesameConfigTest {
    @Test
    public void opensSettings() {
        // The user has accepted the terms on the first start (FavoritesSheet stores it so).
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SesameConfigActivity activity = Robolectric.buildActivity(SesameConfigActivity.class, new Intent()).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
