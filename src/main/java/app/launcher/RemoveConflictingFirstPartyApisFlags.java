/*
 * Holds one boolean measurement flag, built once at class load from the measurement URI under the
 * given name, with false passed as its default.
 */
package app.launcher;

import android.net.Uri;

public final class RemoveConflictingFirstPartyApisFlags implements FlagGroup {
    public static final MeasurementFlag removeConflictingFirstPartyApis;

    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        removeConflictingFirstPartyApis = new JsonCharWriter(uri, true, true)
                .namedBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
