package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.launcher.ConfigValues;
import app.launcher.RemoteSettings;
import dralalio.launcher.settings.SettingsActivity;

/**
 * The in-app review prompt: opening settings asks Play for its review sheet when the remote config's
 * "rate_prompt_settings_probability" draw allows it (here 1, as a fetched config would say; without
 * a config the draw never allows it). With no Play Store on the device, Play's library refuses the
 * request (its log says so) and the app shows nothing: the settings screen stays, nothing crashes
 * and no activity is started.
 */
@RunWith(LauncherTestRunner.class)
public class ReviewPromptTest {
    @Test
    public void reviewPromptWithoutPlayStoreEndsQuietly() throws Exception {
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        BackupRestoreTest.get(RemoteSettings.class).service.configs.primaryStore
                .put(new ConfigValues(new JSONObject().put("rate_prompt_settings_probability", "1")));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        HomeStartTest.settle();

        String playLog = ShadowLog.getLogsForTag("PlayCore").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(playLog, playLog.contains("requestInAppReview (dralalio.launcher)"));
        assertTrue(playLog, playLog.contains("Play Store app is either not installed"));
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
