/*
 * Defines one boolean measurement flag, default false, for uploading when the app is backgrounded.
 */
package app.launcher;

import android.net.Uri;

public final class SgtmFlags implements SgtmFlagsSource {
    public static final MeasurementFlag uploadOnBackgrounded;

    static {
        Uri measurementUri = MeasurementUriProvider.getMeasurementUri();
        uploadOnBackgrounded = new JsonCharWriter(measurementUri, true, true).namedBoolean("measurement.sgtm.client.upload_on_backgrounded.dev", false);
    }
}
