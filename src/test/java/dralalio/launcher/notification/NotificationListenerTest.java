/*
 * Posts one notification through the notification listener service. It then checks that the dots
 * controller, taken from the Koin container, holds exactly one dot entry for the posting app under
 * the same user.
 */
package dralalio.launcher.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.launcher.NotificationDotsController;
import app.launcher.PackageUser;
import dralalio.launcher.LauncherTestRunner;
import kotlin.jvm.internal.Reflection;

/** The notification listener, connected as the system connects it, gives a posted notification's app its dot. */
@RunWith(LauncherTestRunner.class)
public class NotificationListenerTest {
    @Test
    public void postedNotificationGivesItsAppADot() {
        SharedPreferences prefs = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Installed from the store, as the system records it (switching dots on checks this).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo("dralalio.launcher", "com.android.vending", "com.android.vending");
        // The dots preference is switched on before the listener connects and before the
        // notification arrives.
        prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        NotificationDotsController dots = (NotificationDotsController) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(NotificationDotsController.class), null, null);
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // Robolectric does not connect the listener as the system does, so the connection callback
        // is invoked directly.
        listener.onListenerConnected();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setSmallIcon(android.R.drawable.star_on).setContentTitle("Hello").build();
        // The arguments are the package, the op package, id 7, no tag, a uid, pid and score 0, the
        // notification, the current user and the post time. The ranking map passed with it is
        // null.
        listener.onNotificationPosted(new StatusBarNotification("org.example.chat", "org.example.chat", 7, null,
                10123, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()), null);
        // The lookup key pairs the package with the same user handle the notification was posted
        // under, so both parts must match for the entry to be found.
        assertEquals(1, dots.getNotificationDot(new PackageUser("org.example.chat", Process.myUserHandle())).entries.size());
    }
}
