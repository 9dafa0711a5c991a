package app.launcher;

import dralalio.launcher.niagarald.AccountManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The licence (Pro) state of the app, as the container binds it (ComponentRegistry with
 * ComponentFactory4 case 8, also under CalendarPermissions; components receive it as
 * CalendarSource or CalendarPermissions and cast it back to read it). Pro is on while the
 * signed-in account holds an entitlement (its CoroutineState.source); the state follows the
 * account service and each change is told to the AppDrawerListeners in listeners.
 */
public final class ConfigProvider implements CalendarSource, CalendarPermissions, AccountServiceObserver {
    public final AccountService accountService;
    /** The remote settings, as the container hands them in (ComponentFactory4 case 8). */
    public final RemoteSettings remoteSettings;
    /** Told of each change, last added first. */
    public final CopyOnWriteArrayList<AppDrawerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ProStatus status;

    public ConfigProvider(AccountService accountService, RemoteSettings settings) {
        this.accountService = accountService;
        this.remoteSettings = settings;
        AccountManager accountManager = (AccountManager) accountService;
        CoroutineState user = accountManager.getCurrentUser();
        this.status = new ProStatus(user != null ? user.source : null);
        accountManager.getListeners().add(this);
    }

    /** The current licence state. */
    public final ProStatus getConfig() {
        return this.status;
    }

    public final boolean isProEnabled() {
        return this.status.enabled;
    }

    // Same as getConfig, for its other readers.
    public final ProStatus currentConfig() {
        return getConfig();
    }

    public final ProStatus state() {
        return getConfig();
    }

    public final ProStatus getFeatureConfig() {
        return getConfig();
    }

    public final ProStatus getSettings() {
        return getConfig();
    }

    public final ProStatus getFlags() {
        return getConfig();
    }

    public final ProStatus isLockScreenEnabled() {
        return getConfig();
    }

    public final ProStatus getHelper() {
        return getConfig();
    }

    /** Takes the new account's entitlement and tells the listeners when the state changed. */
    @Override
    public final void onStateChanged(CoroutineState user, boolean entitlementsChanged) {
        ProStatus next = new ProStatus(user != null ? user.source : null);
        if (next.equals(this.status)) {
            return;
        }
        this.status = next;
        Logger.log("Pro state changed: " + next);
        Object[] current = this.listeners.toArray();
        for (int i = current.length - 1; i >= 0; i--) {
            ((AppDrawerListener) current[i]).onSettingsChanged(next);
        }
    }

    /** An account error leaves the last known state as it is. */
    @Override
    public final void onErrorReceived(AuthError error) {
        Logger.warn("Account error: " + error);
    }
}
