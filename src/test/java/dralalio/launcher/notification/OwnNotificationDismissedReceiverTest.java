/*
 * Sends the changelog-dismissed broadcast straight to its receiver and checks that the changelog
 * value stored in the shared preferences is overwritten.
 */
package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.LauncherTestRunner;
import kotlin.jvm.internal.Reflection;

/** Dismissing the changelog notification (the receiver's broadcast) records the changelog as seen. */
@RunWith(LauncherTestRunner.class)
public class OwnNotificationDismissedReceiverTest {
    @Test
    public void changelogDismissalStoresSeenVersion() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Seeding 1000 makes the write visible: the assertion passes only if the receiver stores
        // its own value over the seeded one.
        prefs.edit().putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1000).commit();
        context.sendBroadcast(new Intent("changelog_notification_dismissed").setClass(context, OwnNotificationDismissedReceiver.class));
        // Robolectric delivers the broadcast on the main looper, so the looper is idled before the
        // preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1408, prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 0));
    }
}
