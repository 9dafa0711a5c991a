package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The toggle of a feature sheet's enable / disable buttons (ViewToggleContinuation's toggle, told
 * the new state when a click changes it): kind 0 switches contact search (turning it on also asks
 * for READ_CONTACTS), kind 1 the icon assistant.
 */
public final class KeepEnabledClickListener implements DialogAction {
    public final Object owner;
    public final ResultHolder3 navigator;
    public final int kind;

    /** Contact search's toggle (the search settings' confirmation dialog). */
    public KeepEnabledClickListener(AppDependencies host, Continuation completion) {
        this.owner = host;
        this.navigator = null;
        this.kind = 0;
    }

    public KeepEnabledClickListener(IconPackInfo iconPackInfo, ResultHolder3 navigator, Continuation completion, int kind) {
        this.owner = iconPackInfo;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object newState, Object continuation) {
        boolean enabled = ((Boolean) newState).booleanValue();
        switch (this.kind) {
            case 0: {
                AppDependencies host = (AppDependencies) this.owner;
                Analytics.saveBooleanPreference(host.preferences, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH", enabled);
                if (enabled) {
                    return ((PermissionChecker) host.cacheStore).requestPermission("android.permission.READ_CONTACTS", (Continuation) continuation);
                }
                return Unit.INSTANCE;
            }
            default: {
                IconPackInfo iconPackInfo = (IconPackInfo) this.owner;
                Analytics.saveBooleanPreference(iconPackInfo.getPreferences(), "dralalio.launcher.key.ICON_ASSISTANT_ENABLED", enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
