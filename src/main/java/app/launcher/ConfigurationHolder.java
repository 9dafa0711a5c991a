package app.launcher;

import android.app.Activity;
import android.os.IBinder;

import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

/**
 * Window-layout source of an activity on devices with the sidecar extension: registers the
 * activity's window once it has a token and reports layout changes to the callback.
 */
public final class ConfigurationHolder {
    public final SidecarCompat sidecar;

    /**
     * Told of each layout change; null until someone listens.
     */
    public ExtensionInterfaceCompat.ExtensionCallbackInterface callback;

    public ConfigurationHolder(SidecarCompat sidecar) {
        this.sidecar = sidecar;
    }

    public final WindowLayoutInfo resolveConfiguration(Activity activity) {
        return this.sidecar.getWindowLayoutInfo(activity);
    }

    public final void register(IBinder windowToken, Activity activity) {
        this.sidecar.register(windowToken, activity);
    }
}
