/*
 * Builds the phenotype content URI for the measurement key on first use and returns the cached
 * instance afterwards.
 */
package app.launcher;

import android.net.Uri;

public abstract class MeasurementUriProvider {
    public static final OverrideMap uriCache = new OverrideMap(0);

    /**
     * Synchronized so concurrent first calls cannot each parse and store their own Uri.
     */
    public static synchronized Uri getMeasurementUri() {
        OverrideMap cache = uriCache;
        Uri value = (Uri) cache.get("com.google.android.gms.measurement");
        if (value == null) {
            Uri parsed = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            cache.put("com.google.android.gms.measurement", parsed);
            return parsed;
        }
        return value;
    }
}
