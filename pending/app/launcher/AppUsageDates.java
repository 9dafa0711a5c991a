package app.launcher;

import java.util.Date;

public final class AppUsageDates {

    // Reads a stored value in seconds and converts it to a Date.
    public static Date getDateFromSeconds(EntryStore store, String key) {
        // Values are read from the store's owner map; a missing key yields null rather than an
        // epoch date.
        EntryMap entryMap = store.owner;
        if (!entryMap.containsKey(key)) {
            return null;
        }
        // Stored value is whole seconds; for example 1700 becomes 1700000 milliseconds.
        // Multiplying by 1000 overflows for seconds beyond about 9.2e15.
        long millis = ((JsonValue)entryMap.get(key)).getLong() * 1000L;
        return new Date(millis);
    }
}
