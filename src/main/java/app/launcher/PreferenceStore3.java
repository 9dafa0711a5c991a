/*
 * Bundles shared preferences, an Android context and a PhoneUsageStats config; all three fields
 * are final and set only here.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore3 {
    public final SharedPreferences prefs;
    public final Context context;
    public final PhoneUsageStats config;

    public PreferenceStore3(SharedPreferences prefs, Context context, PhoneUsageStats config) {
        this.prefs = prefs;
        this.context = context;
        this.config = config;
    }
}
