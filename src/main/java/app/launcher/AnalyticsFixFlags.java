/*
 * Holds one boolean measurement flag, defaulting to false. It is created once at class load from
 * the measurement URI.
 */
package app.launcher;

import android.net.Uri;

public final class AnalyticsFixFlags implements ProviderMarker2 {
    public static final MeasurementFlag updateWithAnalyticsFixFlag;

    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        updateWithAnalyticsFixFlag = new JsonCharWriter(uri, true, true).namedBoolean("measurement.collection.service.update_with_analytics_fix", false);
    }
}
