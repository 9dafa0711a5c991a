package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.launcher.AccountService;
import app.launcher.ActivityEntity;
import app.launcher.ClockSource;
import app.launcher.CoroutineState;
import app.launcher.DateRange;
import app.launcher.DomainEntry;
import app.launcher.FeedManager;
import app.launcher.InviteSource;
import app.launcher.SignInStatus;
import app.launcher.UsageBreaker;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

/**
 * The usage breaker of a Pro user (signed in by the test's own call) with usage access and the
 * notification permission: turned on in settings with the example app as its leisure app, its
 * session watches the app; using the app posts the ongoing "usage breaker" notification naming it
 * and records the use.
 */
@RunWith(LauncherTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the notification's app icon is measured in its pixels
public class UsageBreakerTest {
    @Test
    @Config(qualifiers = "h2000dp") // a tall phone: the lists lay out every row
    public void leisureAppUseIsNotifiedAndRecorded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackupRestoreTest.get(SharedPreferences.class).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
        // Settings comes in front of the home screen, which Android stops meanwhile.
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SettingsActivity settings = openUsageBreakerSettings(context);
        HomeStartTest.tap(settings.getWindow().getDecorView(), context.getString(R.string.button_enable));
        // The example app as the leisure app, stored as the selection screen stores it when it is
        // left (AppSelectionFragment.saveSelection; leaving that screen is not joined in this build).
        BackupRestoreTest.get(FeedManager.class).breakerSession.setItems(List.of(WellbeingSurveysTest.exampleApp()), false);
        HomeStartTest.settle();

        // The leisure app comes to the front; the session checks its use every 30 seconds.
        shadowOf(context.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(HomeStartTest.PACKAGE).setClass(HomeStartTest.PACKAGE + ".MainActivity")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        HomeStartTest.settle();

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(context.getString(R.string.usage_breaker_notification_text_specific_app, HomeStartTest.LABEL),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        AtomicReference<List<ActivityEntity>> stored = new AtomicReference<>();
        Thread read = new Thread(() -> stored.set(BackupRestoreTest.get(Database.class).getActivityDao().getActivities(0, Long.MAX_VALUE)));
        read.start();
        read.join();
        assertEquals(1, stored.get().size());
    }

    /**
     * Usage segments in start order, the second inside the first and the third past the first's
     * end: each moment counts once, so 0 to 12 s is 12 s of use.
     */
    @Test
    public void nestedSegmentsCountOnce() throws Exception {
        String event = usedPackages(new long[][] {{0, 10_000}, {2_000, 5_000}, {4_000, 12_000}}, -1, 20_000);
        assertTrue(event, event.contains("time=12s"));
    }

    /**
     * App A used 0 to 1 s and 20 to 25 s, app B 5 to 6 s, answered as the usage reader answers
     * them (a package's session when it resumes again, open sessions at the end): 7 s of use.
     */
    @Test
    public void interleavedAppsCountEachSegment() throws Exception {
        String event = usedPackages(new long[][] {{0, 1_000}, {20_000, 25_000}, {5_000, 6_000}}, 2, 30_000);
        assertTrue(event, event.contains("time=7s"));
    }

    /**
     * The breaker's getUsedPackages over [0, end] for segments the usage source's queryItems
     * answers at once (a successful Result); the segment at index other is app B's, the rest A's.
     */
    static String usedPackages(long[][] spans, int other, long end) throws Exception {
        List<DomainEntry> segments = new ArrayList<>();
        for (int i = 0; i < spans.length; i++) {
            DomainEntry segment = new DomainEntry();
            segment.domain = i == other ? "b.example" : HomeStartTest.PACKAGE;
            segment.firstSeen = spans[i][0];
            segment.lastSeen = spans[i][1];
            segments.add(segment);
        }
        ClockSource usage = (ClockSource) Proxy.newProxyInstance(ClockSource.class.getClassLoader(),
                new Class<?>[] {ClockSource.class}, (proxy, method, args) -> segments);
        UsageBreaker breaker = new UsageBreaker(BackupRestoreTest.get(SharedPreferences.class), BackupRestoreTest.get(FeedManager.class), usage);
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) {}
        };
        return String.valueOf(UsageBreaker.class.getMethod("getUsedPackages-gIAlu-s", DateRange.class, Continuation.class)
                .invoke(breaker, new DateRange(0, end), caller));
    }

    /**
     * A Pro user (signed in by the test's own call) with the example app installed and usage
     * access granted opens Settings > Features > Usage breaker.
     */
    static SettingsActivity openUsageBreakerSettings(Context context) throws Exception {
        HomeStartTest.install(context);
        ((AccountManager) BackupRestoreTest.get(AccountService.class)).setCurrentUser(new CoroutineState(UUID.randomUUID(), "user@example.org",
                InviteSource.PLAY_PURCHASE, new SignInStatus(true, false, false), null, "session"));
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        HomeStartTest.settle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivityTest.tap(settings, context.getString(R.string.pref_category_features));
        SettingsActivityTest.tap(settings, context.getString(R.string.usage_breaker));
        HomeStartTest.settle();
        return settings;
    }
}
