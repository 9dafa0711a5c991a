package app.launcher;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

/**
 * Caches provider's boolean in enabled and re-reads it when a watched preference key changes, a
 * sign-in event arrives, or callback accepts an app-set change.
 */
public final class PreferenceFlagTracker implements BatchObserver, AppDrawerListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final Callback callback;
    public final Provider provider;

    public final String preferenceKey;

    public boolean enabled;

    public final List watchedKeys;

    public PreferenceFlagTracker(String str, List list, Callback callback, Provider provider) {
        this.preferenceKey = str;
        this.watchedKeys = list;
        this.callback = callback;
        this.provider = provider;
        // Read once here so enabled holds a value before any event arrives.
        this.enabled = ((Boolean)provider.get()).booleanValue();
    }

    @Override
    public final void onUsageStateChanged(AppSet appSet, List list, List list2, List list3, List list4, boolean z, boolean z2) {
        Callback callback = this.callback;
        // With a null callback, app-set changes never refresh enabled.
        if (callback != null) {
            if (((Boolean) callback.test(appSet)).booleanValue()) {
                this.enabled=((Boolean)provider.get()).booleanValue();
            }
        }

    }

    @Override
    public final void onPackagesChanged(Set set, Set set2, Set set3) {
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is ignored.
        if (str != null) {
            if (this.watchedKeys.contains(str)) {
                this.enabled=((Boolean)this.provider.get()).booleanValue();
            }
        }

    }

    @Override
    public final void onSettingsChanged(ProStatus signInStatus) {
        this.enabled=((Boolean)this.provider.get()).booleanValue();
    }
}
