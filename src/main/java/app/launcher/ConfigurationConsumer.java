/*
 * Reacts to configuration changes for one activity by forwarding a freshly resolved layout to the
 * holder's callback, if one is set.
 */
package app.launcher;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationConsumer implements androidx.core.util.Consumer {
    public final Activity activity;
    public final ConfigurationHolder holder;

    public ConfigurationConsumer(ConfigurationHolder configurationHolder, Activity activity) {
        this.holder = configurationHolder;
        this.activity = activity;
    }

    @Override // app.launcher.ConfigurationListener
    public final void accept(Object obj) {
        // The configuration value is cast but not used. The holder resolves the layout from the
        // activity instead.
        Configuration configuration = (Configuration) obj;
        androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat.ExtensionCallbackInterface configurationCallback = this.holder.callback;
        // With no callback registered, a change is dropped silently.
        if (configurationCallback != null) {
            configurationCallback.onWindowLayoutChanged(this.activity, this.holder.resolveConfiguration(this.activity));
        }
    }
}
