package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.launcher.AccountService;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.ui.AccessDeniedActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/** The access-denied screen opens with nobody signed in and offers sign-in and switching launcher. */
@RunWith(LauncherTestRunner.class)
public class AccessDeniedActivityTest {
    @Test
    public void signedOutScreenOffersSignIn() throws InterruptedException {
        // The app's start settles, then onboarding counts as done (as FavoritesSheet records it):
        // other screens than home close while it is pending.
        HomeStartTest.settle();
        ((SharedPreferences) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null))
                .edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();

        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.access_denied_sign_in),
                ((TextView) activity.findViewById(R.id.button_positive)).getText().toString());
        assertEquals(activity.getString(R.string.pref_switch_launcher),
                ((TextView) activity.findViewById(R.id.button_negative)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closedScreenStopsFollowingTheAccount() throws InterruptedException {
        HomeStartTest.settle();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        ActivityController<AccessDeniedActivity> screen = Robolectric.buildActivity(AccessDeniedActivity.class).setup();
        AccountManager accounts = (AccountManager) BackupRestoreTest.get(AccountService.class);
        assertTrue(accounts.listeners.items.contains(screen.get()));

        // Closed, the screen must no longer be told of account changes (nor be kept alive by them).
        screen.pause().stop().destroy();
        assertFalse(accounts.listeners.items.contains(screen.get()));
    }
}
