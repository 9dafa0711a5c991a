/*
 * Defines measurement feature flags against the measurement URI when the class loads.
 */
package app.launcher;

import android.net.Uri;

public final class SessionStitchingFlags implements SessionStitchingFlagsSource {
    public static final MeasurementFlag sessionStitchingToken;

    static {
        Uri measurementUri = MeasurementUriProvider.getMeasurementUri();
        JsonCharWriter builder = new JsonCharWriter(measurementUri, true, true);
        // Only the token flag is kept; the second flag is defined, but its return value is
        // discarded.
        sessionStitchingToken = builder.namedBoolean("measurement.session_stitching_token_enabled", false);
        builder.namedBoolean("measurement.link_sst_to_sid", true);
    }
}
