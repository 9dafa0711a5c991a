package dralalio.launcher.notification;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.launcher.BatchCallback;
import app.launcher.ErrorLogger;
import app.launcher.NotificationBatch;
import launcher.Presenter;
import app.launcher.NotificationEntry;
import app.launcher.NotificationListenerHolder;
import app.launcher.PackageUser;
import app.launcher.RankingInfo;
import app.launcher.SessionTracker;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The app's notification listener service (declared in the manifest). While connected it keeps
 * every posted notification as a NotificationEntry in batchEntries, grouped by app, which the
 * notification dots, popups and the batching screen read, and it feeds the media session
 * tracker (summaryManager).
 */
public final class NotificationListener extends NotificationListenerService implements MediaSessionManager.OnActiveSessionsChangedListener {
    public static final Companion Companion = new Companion();

    /** The connected listener, or null; read through NotificationListenerHolder.getListener(). */
    public static WeakReference<NotificationListener> listenerInstance;

    /** Told when a listener connects or disconnects: the container's NotificationDotsController, set on its first connect. */
    public static BatchCallback batchSink;

    public final NotificationBatch batchEntries = new NotificationBatch();
    public SessionTracker summaryManager;
    /** The notification batcher while batching runs; null otherwise. */
    public Presenter notificationBatcher;

    /** The user profiles, the notification log's settings and the database, from the container when first read. */
    public final kotlin.Lazy userProfiles = kotlin.LazyKt.lazy(() -> dep(rootScope(), app.launcher.ExtraMarker.class));
    public final kotlin.Lazy settings = kotlin.LazyKt.lazy(() -> dep(rootScope(), app.launcher.SettingsSource.class));
    public final kotlin.Lazy database = kotlin.LazyKt.lazy(() -> dep(rootScope(), dralalio.launcher.savesystem.Database.class));

    private static org.koin.core.scope.Scope rootScope() {
        return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }

    public static final class Companion {
    }

    public static NotificationListener getInstance() {
        return NotificationListenerHolder.getListener();
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        listenerInstance = new WeakReference<>(this);
        summaryManager = new SessionTracker(this, new Handler(Looper.getMainLooper()));
        // The current notifications are loaded before anyone is told of the connection, so the
        // sink finds them in batchEntries.
        batchEntries.clear();
        StatusBarNotification[] active = null;
        try {
            active = getActiveNotifications();
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
        if (active != null) {
            RankingMap rankingMap = getCurrentRanking();
            for (StatusBarNotification sbn : active) {
                NotificationEntry entry = makeEntry(sbn, rankingMap);
                if (entry != null) {
                    batchEntries.put(entry);
                }
            }
        }
        startBatcher();
        summaryManager.start();
        // The sink is told; before the first connect that is the container's notification dots
        // controller, which then sets itself as batchSink.
        BatchCallback sink = batchSink != null ? batchSink : (BatchCallback) dep(rootScope(), app.launcher.Cache.class);
        sink.onConnected();
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        // The sink is told while the listener is still reachable, so it can detach itself.
        BatchCallback sink = batchSink;
        if (sink != null) {
            sink.onDisconnected();
        }
        if (notificationBatcher != null) {
            notificationBatcher.stop(false);
            notificationBatcher = null;
        }
        batchEntries.config = null;
        batchEntries.clear();
        listenerInstance = null;
    }

    @Override
    public final void onDestroy() {
        WeakReference<NotificationListener> current = listenerInstance;
        if (current != null && current.get() == this) {
            listenerInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        NotificationEntry entry = makeEntry(sbn, rankingMap);
        if (entry == null) {
            return;
        }
        batchEntries.put(entry);
        if (notificationBatcher != null) {
            notificationBatcher.onNotificationPosted(entry);
        }
        SessionTracker tracker = summaryManager;
        if (tracker != null) {
            tracker.onNotificationChanged(entry, true);
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        NotificationEntry entry = batchEntries.find(sbn.getKey());
        if (entry != null) {
            dispatchRemoval(entry, reason);
        }
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        SessionTracker tracker = summaryManager;
        if (tracker != null && controllers != null) {
            tracker.onSessionsChanged(controllers);
        }
    }

    /**
     * With notification batching on, starts the batcher from the container's singletons; it
     * replays the entries already in batchEntries and batches each one posted later.
     */
    private void startBatcher() {
        org.koin.core.scope.Scope scope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) dep(scope, android.content.SharedPreferences.class);
        if (notificationBatcher == null && prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)) {
            notificationBatcher = new Presenter(this, false, prefs, (app.launcher.CoroutineScope3) dep(scope, app.launcher.CoroutineScope3.class),
                    (app.launcher.MarkerType) dep(scope, app.launcher.MarkerType.class), (app.launcher.ExtraMarker) dep(scope, app.launcher.ExtraMarker.class),
                    (app.launcher.Clock3) dep(scope, app.launcher.Clock3.class), (app.launcher.NotificationChannelLoader) dep(scope, app.launcher.NotificationChannelLoader.class),
                    (app.launcher.TutorialEntryTracker) dep(scope, app.launcher.TutorialEntryTracker.class), (app.launcher.RemoteSettings) dep(scope, app.launcher.SettingsStore.class),
                    this, (app.launcher.Holder2) dep(scope, app.launcher.Holder2.class), (app.launcher.Bridge) dep(scope, app.launcher.Bridge.class));
        }
    }

    private static Object dep(org.koin.core.scope.Scope scope, Class<?> type) {
        return scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Makes callback the one told of each app's notification changes. */
    public final void setBatchCallback(BatchCallback callback) {
        batchEntries.config = callback;
    }

    /**
     * Drops the entry from the shown notifications, for a removal the system reported or one
     * this app made itself. A null reason keeps any reason recorded before.
     */
    public final void dispatchRemoval(NotificationEntry entry, Integer reason) {
        if (reason != null && entry.dismissReason == null) {
            entry.dismissReason = reason;
        }
        NotificationEntry removed = batchEntries.remove(entry.userPackage, entry.statusBarNotification.getKey());
        SessionTracker tracker = summaryManager;
        if (removed != null && tracker != null) {
            tracker.onNotificationChanged(removed, false);
        }
    }

    /** Records why the app itself removes or snoozes the entry; only the first reason counts. */
    public final void setRemovalReason(int reason, NotificationEntry entry) {
        if (entry.dismissReason == null) {
            entry.dismissReason = reason;
            entry.dismissTime = System.currentTimeMillis();
        }
    }

    /** The group summary shown for the entry's group in the same app, or null. */
    public final NotificationEntry findGroupSummary(NotificationEntry entry) {
        String group = entry.notification.getGroup();
        if (group == null) {
            return null;
        }
        app.launcher.WorkGroupList list = batchEntries.get(entry.userPackage);
        if (list == null) {
            return null;
        }
        for (Object item : list.entries) {
            NotificationEntry candidate = (NotificationEntry) item;
            if (candidate.isGroupSummary() && group.equals(candidate.notification.getGroup())) {
                return candidate;
            }
        }
        return null;
    }

    /** Marks every notification the app shows now as seen. */
    public final void markSeen(PackageUser packageUser) {
        app.launcher.WorkGroupList list = batchEntries.get(packageUser);
        if (list == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Object item : list.entries) {
            ((NotificationEntry) item).lastSeenTime = now;
        }
    }

    /** The snoozed notifications, or none when the system refuses (listener not connected). */
    public final StatusBarNotification[] getSnoozedNotifications2() {
        try {
            StatusBarNotification[] snoozed = getSnoozedNotifications();
            return snoozed != null ? snoozed : new StatusBarNotification[0];
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            return new StatusBarNotification[0];
        }
    }

    private NotificationEntry makeEntry(StatusBarNotification sbn, RankingMap rankingMap) {
        try {
            Ranking ranking = new Ranking();
            if (rankingMap != null) {
                rankingMap.getRanking(sbn.getKey(), ranking);
            }
            return new NotificationEntry(this, sbn, new RankingInfo(sbn, ranking), 0);
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
