package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.launcher.AccountService;
import app.launcher.ConfigValues;
import app.launcher.CoroutineState;
import app.launcher.InviteSource;
import app.launcher.RemoteSettings;
import app.launcher.SignInStatus;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The Play install referrer: once the account's Pro status is known, the purchase manager resolves
 * its offers, and the invite offer (invites allowed by remote config) asks the Play Store's referrer
 * service for the install referrer, whose parameters are stored. The Play Store is a test-side fake
 * (an installed com.android.vending whose referrer service answers a Robolectric-bound binder).
 */
@RunWith(LauncherTestRunner.class)
public class PlayReferrerTest {
    @Test
    public void installReferrerIsFetchedAndStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(context.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service,
                new android.content.IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    public Bundle c(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", "utm_source=example&utm_medium=organic");
                        answer.putLong("install_begin_timestamp_seconds", 1700000000L);
                        return answer;
                    }
                });
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // Remote config as Firebase would have activated it (no Firebase server is reachable here).
        BackupRestoreTest.get(RemoteSettings.class).service.configs.primaryStore.put(new ConfigValues(new JSONObject("{\"allow_accepting_invites\":\"true\"}")));
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        HomeStartTest.settle();
        String stored = BackupRestoreTest.get(SharedPreferences.class).getString("dralalio.launcher.key.PLAY_REFERRAL_INFO", null);
        assertEquals("{\"installBeginTimestampSeconds\":1700000000,\"parameters\":{\"utm_source\":\"example\",\"utm_medium\":\"organic\"}}", stored);
    }
}
