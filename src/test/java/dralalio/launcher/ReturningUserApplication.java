package dralalio.launcher;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Android's Application under Robolectric, for a returning user: before the launcher's start reads
 * its state (LauncherApplication.onCreate calls this first), the first run is stored as done, as
 * the first run's Done stores it (BOOT_STATE). A test marked FreshInstall keeps nothing stored.
 */
@Implements(Application.class)
public class ReturningUserApplication extends ShadowApplication {
    static final String FRESH_INSTALL = "launcher.test.freshInstall";

    @RealObject
    private Application application;

    @Implementation
    protected void onCreate() {
        if (!Boolean.getBoolean(FRESH_INSTALL)) {
            application.getSharedPreferences("dralalio.launcher_preferences", 0).edit()
                    .putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        }
    }
}
