package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What storing a widget needs besides its provider info, as one container singleton: the context and
 * package manager (to load the label), the profile manager (user badge and serial number), the
 * grid network and the label formatter that gives the sort key (WidgetInfoTask, WidgetHostManager).
 */
public final class SettingsStore2 {
    public final Context context;
    public final PackageManager packageManager;
    public final FeatureFlags3 marker;
    public final Network2 network;
    public final Formatter formatter;

    public SettingsStore2(Context context, PackageManager packageManager, FeatureFlags3 marker, Network2 network, Formatter formatter) {
        this.context = context;
        this.packageManager = packageManager;
        this.marker = marker;
        this.network = network;
        this.formatter = formatter;
    }
}
