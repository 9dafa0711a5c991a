package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in shared preferences under one key, each entry followed by the
 * separator (the role of Firebase's SharedPreferencesQueue); DispatchTask2 kind 7 writes it back.
 * It starts with the entries last stored.
 */
public final class PersistedQueue {
    public final ArrayDeque queue = new ArrayDeque();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PersistedQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        String stored = prefs.getString(key, "");
        for (String entry : stored.split(java.util.regex.Pattern.quote(separator), -1)) {
            if (!entry.isEmpty()) {
                this.queue.add(entry);
            }
        }
    }
}
