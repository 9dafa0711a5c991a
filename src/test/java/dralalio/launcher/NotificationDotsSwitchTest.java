package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import dralalio.launcher.settings.SettingsActivity;

/**
 * Features' notification dots switch, which shows in place of the notifications row when Remote
 * Config sets allow_notification_summary to false (its values come from the file the Remote
 * Config stand-in's setting names, read as the app starts).
 */
@RunWith(LauncherTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
public class NotificationDotsSwitchTest {
    @BeforeClass
    public static void remoteConfig() throws Exception {
        HomeStartTest.serveRemoteConfig("{\"allow_notification_summary\": false}");
    }

    @AfterClass
    public static void noRemoteConfig() {
        System.clearProperty("launcher.remoteconfig.file");
    }

    /** On a device with normal memory, the switch does not say notifications are unsupported on low RAM. */
    @Test
    public void dotsSwitchOmitsLowRamNoteWithNormalMemory() throws InterruptedException {
        SettingsActivity activity = SettingsActivityTest.openFeatures();

        String shown = HomeStartTest.describe(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(activity.getString(R.string.pref_notification_previews)));
        assertFalse(shown, shown.contains(activity.getString(R.string.pref_notifications_unsupported_low_ram)));
    }
}
