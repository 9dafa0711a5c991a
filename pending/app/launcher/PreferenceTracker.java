/*
 * Keeps a snapshot built from shared preferences and an executor, and reads or drops entries
 * through it under the instance lock. refresh must run before save or load, since both use
 * snapshot, which stays null until then.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PreferenceTracker {

    public final SharedPreferences prefs;

    public final ScheduledThreadPoolExecutor executor;

    public static WeakReference instanceRef;

    public StickerIconDrawable snapshot;

    public PreferenceTracker(final SharedPreferences prefs,
        final ScheduledThreadPoolExecutor executor) {

        this.executor = executor;
        this.prefs = prefs;
    }

    public final synchronized void refresh() {

        snapshot = StickerIconDrawable.create(
            prefs, executor);
    }

    public final synchronized void save(
        final QueueEntry passkey) {

        snapshot.remove(
            passkey.serialized);
    }

    public final synchronized QueueEntry load() {

        final String string = snapshot.peek();
        final Pattern pattern = QueueEntry.PATTERN;
        QueueEntry passkey = null;

        if (!TextUtils.isEmpty(string)) {
            // Limit -1 keeps trailing empty parts, so "a!" gives two components and a QueueEntry
            // with an empty second value, while "a!b!c" gives three and returns null.
            final String[] components = string.split("!", -1);

            if (components.length == 2) {
                passkey = new QueueEntry(
                    components[0], components[1]);
            }
        }

        return passkey;
    }
}
