/*
 * Bundles settings, Android SharedPreferences and a cache into one holder; the constructor sets
 * all three, and none of them can be reassigned.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceStore {

    public final CoroutineScope3 settings;

    public final SharedPreferences preferences;

    public final MarkerType cache;

    public PreferenceStore(final CoroutineScope3 settings, final SharedPreferences preferences, final MarkerType cache) {
        this.settings = settings;
        this.preferences = preferences;
        this.cache = cache;
    }
}
