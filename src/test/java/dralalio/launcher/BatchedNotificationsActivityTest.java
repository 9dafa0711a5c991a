/*
 * Two tests of notification batching. One turns batching on through its preference, loads one
 * notification into SnoozingSystem.snoozed, connects a NotificationListener built by Robolectric
 * and opens BatchedNotificationsActivity to find the notification's title. The other walks
 * Settings by visible text to the batching switch and checks that the preference turns true. The
 * snoozed array is static, so the listener created in the test sees whatever the test stored there
 * before connecting.
 */
package dralalio.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationListenerService;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.settings.SettingsActivity;
import kotlin.jvm.internal.Reflection;

/**
 * With batching on and a notification the batcher had snoozed (held by the system), the listener
 * takes up the batch when it connects, and the batched notifications screen lists it. Batching
 * is turned on by its switch in Settings (Features, notifications: batch silent notifications).
 */
@RunWith(LauncherTestRunner.class)
@Config(shadows = BatchedNotificationsActivityTest.SnoozingSystem.class)
public class BatchedNotificationsActivityTest {
    /** The system's side of snoozing: the notifications it holds snoozed for the listener. */
    @Implements(NotificationListenerService.class)
    public static class SnoozingSystem extends ShadowNotificationListenerService {
        /**
         * Starts empty, so before a test fills it the shadow returns an empty array rather than
         * null.
         */
        static StatusBarNotification[] snoozed = {};

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            return snoozed;
        }
    }

    @Test
    public void showsBatchedNotifications() throws Exception {
        // The same Koin lookup as BackupRestoreTest.get, written out inline.
        SharedPreferences prefs = (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        prefs.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true).commit();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "news")
                .setSmallIcon(android.R.drawable.star_on).setContentTitle("Morning digest").build();
        // The notification's package is used as both its package and its op package, and its post
        // time is the current time.
        SnoozingSystem.snoozed = new StatusBarNotification[] {new StatusBarNotification("org.example.news", "org.example.news", 3, null,
                10124, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis())};
        // Creating the service does not connect it, so onListenerConnected is called directly;
        // that is when the listener reads the snoozed notifications from the shadow.
        Robolectric.buildService(NotificationListener.class).create().get().onListenerConnected();
        HomeStartTest.settle();
        // setup takes the activity through create, start and resume, so its list is built from the
        // batch taken up above.
        BatchedNotificationsActivity activity = Robolectric.buildActivity(BatchedNotificationsActivity.class).setup().get();
        HomeStartTest.settle();
        String screen = HomeStartTest.describe(activity.getWindow().getDecorView());
        // describe writes visible text in quotes, so the title is searched with its quotes.
        assertTrue(screen, screen.contains("\"Morning digest\""));
    }

    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the list lays out every row
    public void batchingSwitchTurnsBatchingOn() throws Exception {
        HomeStartTest.settle();
        SharedPreferences prefs = BackupRestoreTest.get(SharedPreferences.class);
        // BOOT_STATE is set before SettingsActivity is built, the same value CategorizationTest
        // sets before starting the home activity.
        prefs.edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The two category screens are reached with SettingsActivityTest.tap, and the switch row
        // is then tapped through the window's decor view.
        SettingsActivityTest.tap(settings, settings.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, settings.getString(R.string.notifications));
        HomeStartTest.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_batch_silent_notifications));

        // The default is false, so an absent key fails the check as well as a false one.
        assertTrue(prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false));
    }
}
