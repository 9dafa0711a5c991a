package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Follows the notification-dots setting: when dots get switched on, it checks in the background
 * that the notification listener really has access, through the diagnostics it holds as its
 * environment. It registers itself with the dots controller to hear about the setting.
 */
public final class NotificationsState implements DotsSettingListener {

    public final Cache cache;
    public final NotificationDiagnostics environment;
    public final TutorialEntryTracker entryHolder;
    public final CoroutineScope scope;

    public NotificationsState(Cache cache, NotificationDiagnostics environment, TutorialEntryTracker entryHolder, CoroutineScope scope) {
        this.cache = cache;
        this.environment = environment;
        this.entryHolder = entryHolder;
        this.scope = scope;
        ((NotificationDotsController) cache).dotListeners.add(this);
    }

    /**
     * Called by the dots controller after the dots setting changed. Only an enabled setting needs
     * the listener, so only then is its access checked (and asked for when missing).
     */
    @Override
    public final void onStateChanged() {
        if (((NotificationDotsController) this.cache).isDotsEnabled()) {
            CoroutineLauncher.launch(this.scope, null, 0, new BrokenNotificationsDialog(this, null, 0), 3);
        }
    }

    /**
     * Asks for the listener access again, from the start.
     */
    public final void reset() {
        this.environment.requestListenerAccess();
    }
}
