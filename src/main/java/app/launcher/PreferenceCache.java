package app.launcher;

import java.util.HashMap;

/**
 * Shared state of switch rows for rows that depend on them: the last checked value per
 * (store, key), and per (store, key) the dependent rows (LinkedList of WeakReference to
 * PreferenceBase) that get the new value pushed.
 */
public final class PreferenceCache {
    public static final HashMap values = new HashMap();
    public static final HashMap listeners = new HashMap();

    private PreferenceCache() {
    }
}
