/*
 * Caches whether the app close animation should be blocked and recomputes it when the matching
 * preference or the remote config changes. The constructor computes the first value, then
 * registers with both SharedPreferences and the RemoteSettings listener list.
 * shouldBlockCloseAnimation requires Android R or later and returns false on Samsung below
 * Tiramisu. Otherwise a stored preference takes precedence over the remote flag.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class BlockCloseAnimationListener implements SharedPreferences.OnSharedPreferenceChangeListener, ConfigRemovalListener {

    public final MarkerType host;
    public final ResultHolder3 source;
    public final Launcher launcher;
    public final Badge badge;
    public final SharedPreferences prefs;
    public final RemoteSettings remoteConfig;
    public boolean cachedShouldBlock;
    public BlockCloseAnimationListener(final MarkerType host, final ResultHolder3 source, final Launcher launcher, final Badge badge, final SharedPreferences prefs, final RemoteSettings remoteConfig) {
        super();
        this.host = host;
        this.source = source;
        this.launcher = launcher;
        this.badge = badge;
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        // Computed before registering, so on pre-R devices construction throws before any listener
        // is attached.
        this.cachedShouldBlock = this.shouldBlockCloseAnimation();
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        this.remoteConfig.listeners.add(this);
    }

    @Override
    public void onConfigChanged() {
        this.cachedShouldBlock = this.shouldBlockCloseAnimation();
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Other keys are ignored; remote changes arrive through onConfigChanged instead.
        if (StringUtils.equals(key, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION")) {
            this.cachedShouldBlock = this.shouldBlockCloseAnimation();
        }
    }

    public final boolean shouldBlockCloseAnimation() {
        boolean supported = BuildVersions.atLeastR;
        // Calling this below Android R throws IllegalStateException, which also makes the
        // constructor fail.
        if (!supported) {
            String message = "Check failed.";
            throw new IllegalStateException(message.toString());
        } else {
            if (!BuildVersions.atLeastTiramisu) {
                BuildInfo.Companion.getClass();
                String manufacturer = "samsung";
                if (BuildInfo.matchesVendor(manufacturer)) {
                    return false;
                }
            }
            SharedPreferences preferences = this.prefs;
            String key = "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION";
            boolean hasKey = preferences.contains(key);
            // an explicit user preference wins over the remote config value
            return (!hasKey) ? !StringUtils.equals(this.remoteConfig.getBoolean("disable_app_close_app_animation"), true) : !preferences.getBoolean(key, false);
        }
    }
}
