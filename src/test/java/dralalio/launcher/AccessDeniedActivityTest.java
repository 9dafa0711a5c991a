package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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
}
