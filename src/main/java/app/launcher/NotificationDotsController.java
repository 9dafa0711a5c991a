/*
 * Tracks whether notification dots are enabled in shared preferences and checks whether the
 * notification listener service is running and allowed. It also passes notification and
 * media-session updates on to the registered listeners. Both the constructor and the preference
 * callback recompute needsRebind, and they launch a suspend task on the shared scope when it comes
 * out false. onConnected installs this object as the batch sink, batch callback and session
 * listener on the running NotificationListener, and onDisconnected clears them. Dot lookups read
 * the listener's current batch, keyed by package and user.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class NotificationDotsController implements BatchCallback, SessionListener, SharedPreferences.OnSharedPreferenceChangeListener, ScreenChangeListener, Cache {

    public static final ControllerCompanion Companion = new ControllerCompanion();
    public final Context context;
    /**
     * Receivers of notification and active-session changes, each cast to InputConnectionHandler
     * when it is called.
     */
    public final ItemList dotListeners;
    /**
     * Receivers told through onStateChanged whenever the dots preference changes.
     */
    public final ItemList listeners;
    public final SharedPreferences prefs;
    public final CoroutineScope3 scope;
    /**
     * Cached copy of the dots preference, refreshed only when that key changes.
     */
    public boolean dotsEnabled;
    /**
     * Last result of needsListenerSetup; the suspend task is launched each time this comes out
     * false.
     */
    public boolean needsRebind;

    public NotificationDotsController(Context context, SharedPreferences sharedPreferences, EventBus eventBus, CoroutineScope3 coroutineScope3) {
        this.context = context;
        this.prefs = sharedPreferences;
        this.scope = coroutineScope3;
        this.listeners = new ItemList();
        this.dotListeners = new ItemList();
        // Must be set before needsListenerSetup runs below, because that check reads it.
        this.dotsEnabled = isDotsEnabled();
        ((WallpaperLauncher) eventBus).resultHandler.owner.add(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        this.needsRebind = needsListenerSetup();
        // Skips the launch when setup is needed, for example when dots are disabled or a listener
        // instance already exists.
        if (this.needsRebind) {
            return;
        }
        LauncherSuspendTask2 task = new LauncherSuspendTask2(this, null, 14);
        CoroutineBuilders.launch(coroutineScope3, null, 0, task, 3);
    }

    /**
     * Forces the system to reconnect the notification listener; any exception is logged rather
     * than thrown.
     */
    public static final void rebindListener(NotificationDotsController c) {
        try {
            PackageManager pm = c.context.getPackageManager();
            NotificationListener.Companion.getClass();
            ComponentName name = new ComponentName(c.context, (Class<?>) NotificationListener.class);
            // Toggle the component off and on so the system rebinds the listener
            pm.setComponentEnabledSetting(name, 2, 1);
            pm.setComponentEnabledSetting(name, 1, 1);
            // requestRebind exists only from API level 24, so older releases rely on the toggle
            // alone.
            if (BuildVersions.atLeastNougat) {
                NotificationListenerService.requestRebind(name);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public final boolean isListenerEnabled() {
        Context context = this.context;
        // The secure setting holds the flattened names of the allowed listeners; a missing value
        // counts as not allowed.
        String enabledSetting = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabledSetting != null) {
            ComponentName name = new ComponentName(context, (Class<?>) NotificationListener.class);
            // Matches either the full or the short flattened form, so the component is found
            // whichever form the string contains.
            if (CharSequences.contains(enabledSetting, name.flattenToString(), false) || CharSequences.contains(enabledSetting, name.flattenToShortString(), false)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns false only when no listener instance exists, dots are enabled and the system setting
     * includes this component; every other case returns true. For example, with dots disabled the
     * result is true whatever the setting says.
     */
    public final boolean needsListenerSetup() {
        NotificationListener.Companion.getClass();
        if (NotificationListenerHolder.getListener() == null && this.dotsEnabled) {
            return !isListenerEnabled();
        }
        return true;
    }

    @Override
    public final void onNotificationChanged(PackageUser packageUser, WorkGroupList summary, boolean z) {
        ArrayList listeners = this.listeners.items;
        if (!listeners.isEmpty()) {
            // Counts down from the last index, so a callback that removes its own entry does not
            // cause an earlier entry to be skipped.
            for (int i = listeners.size() - 1; -1 < i; i--) {
                ((InputConnectionHandler) listeners.get(i)).onNotificationChanged(packageUser, summary, z);
            }
        }
    }

    @Override
    public final void onConnected() {
        NotificationListener.Companion.getClass();
        // The static sink lets the listener reach this controller; onDisconnected resets it to
        // null.
        NotificationListener.batchSink = this;
        NotificationListener listener = NotificationListenerHolder.getListener();
        if (listener != null) {
            listener.setBatchCallback(this);
            // Media session changes reach the listeners too; onDisconnected clears it again.
            SessionTracker tracker = listener.summaryManager;
            if (tracker != null) {
                tracker.listener = this;
                // A selection made while no listener was set is delivered now.
                if (tracker.pendingSelect) {
                    tracker.pendingSelect = false;
                    onActiveSessionChanged(tracker.activeSession);
                }
            }
        }
    }

    public final boolean isListenerActive() {
        NotificationListener.Companion.getClass();
        return NotificationListenerHolder.getListener() != null && isListenerEnabled();
    }

    @Override
    public final void onDisconnected() {
        NotificationListener.Companion.getClass();
        // Reverses onConnected by clearing the static sink and the tracker's listener, and also
        // drops the batch configuration.
        NotificationListener.batchSink = null;
        NotificationListener listener = NotificationListenerHolder.getListener();
        if (listener != null) {
            listener.batchEntries.config = null;
            SessionTracker tracker = listener.summaryManager;
            SessionTracker sessionTracker = tracker;
            if (tracker == null) {
                sessionTracker = null;
            }
            sessionTracker.listener = null;
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the dots key matters; changes to any other preference are ignored.
        if (StringUtils.equals(str, "dralalio.launcher.key.NOTIFICATION_DOTS")) {
            // Refreshed first, because needsListenerSetup below reads it.
            this.dotsEnabled = isDotsEnabled();
            ArrayList dotSettingsState = this.dotListeners.items;
            if (!dotSettingsState.isEmpty()) {
                for (int i = dotSettingsState.size() - 1; -1 < i; i--) {
                    ((DotsSettingListener) dotSettingsState.get(i)).onStateChanged();
                }
            }
            // Uses the same launch rule as the constructor: the task runs only when setup is not
            // needed.
            boolean needsSetup = needsListenerSetup();
            this.needsRebind = needsSetup;
            if (!needsSetup) {
                LauncherSuspendTask2 task = new LauncherSuspendTask2(this, null, 14);
                CoroutineBuilders.launch(this.scope, null, 0, task, 3);
            }
            NotificationListener.Companion.getClass();
            NotificationListener listener = NotificationListenerHolder.getListener();
            NotificationBatch entries = null;
            if (listener != null) {
                entries = listener.batchEntries;
            }
            // With no listener there is no batch, so nothing is re-published.
            if (entries != null) {
                // Re-publish every current notification to the listeners
                Iterator it = ((Iterable) entries).iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    WorkGroupList summary = (WorkGroupList) entry.getValue();
                    ArrayList listeners = this.listeners.items;
                    if (!listeners.isEmpty()) {
                        // Each entry is sent with the flag set to true, unlike
                        // onNotificationChanged, which passes on the caller's flag.
                        for (int i2 = listeners.size() - 1; -1 < i2; i2--) {
                            ((InputConnectionHandler) listeners.get(i2)).onNotificationChanged((PackageUser) key, summary, true);
                        }
                    }
                }
            }
        }
    }

    public final boolean isDotsEnabled() {
        return this.prefs.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
    }

    /**
     * Returns the batch's top entry for a CategoryItem only when getNotificationDot finds a
     * summary and that entry's priority is above 1. A priority of 1, any other item type, or
     * disabled dots all give null.
     */
    public final NotificationEntry getDotInfo(AppEntry appInfo) {
        if (appInfo instanceof CategoryItem) {
            WorkGroupList summary = getNotificationDot(appInfo.userInfo);
            if (summary != null) {
                NotificationEntry topPriorityEntry = summary.entry;
                if (topPriorityEntry != null && topPriorityEntry.priority > 1) {
                    return topPriorityEntry;
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onActiveSessionChanged(ActiveSession itemInfos) {
        ArrayList listeners = this.listeners.items;
        if (!listeners.isEmpty()) {
            for (int i = listeners.size() - 1; -1 < i; i--) {
                ((InputConnectionHandler) listeners.get(i)).onActiveSessionChanged(itemInfos);
            }
        }
    }

    /**
     * Returns null when dots are disabled or no listener is running; otherwise it looks up the
     * current batch by package and user.
     */
    public final WorkGroupList getNotificationDot(PackageUser userInfo) {
        NotificationBatch notificationBatch;
        if (!this.dotsEnabled) {
            return null;
        }
        NotificationListener.Companion.getClass();
        NotificationListener notificationListener = NotificationListenerHolder.getListener();
        if (notificationListener != null) {
            notificationBatch = notificationListener.batchEntries;
        } else {
            notificationBatch = null;
        }
        if (notificationBatch == null) {
            return null;
        }
        return notificationBatch.get(userInfo);
    }
}
