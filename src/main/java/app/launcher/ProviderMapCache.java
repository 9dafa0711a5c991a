/*
 * Keeps one cached key-value map per content URI in the static instances registry, guarded by the
 * class lock. Each cache registers its observer when created, and clearInstances unregisters them
 * all. getMap loads the map lazily through a ProxyHandler query, publishes it through the volatile
 * field, and falls back to an empty map when the query fails.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ProviderMapCache {

    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable callback;
    public final UriObserver observer;

    public volatile Map map;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList<>();

    static {
        instances = new androidx.collection.ArrayMap(0);
        columnNames = new String[] {
                "key",
                "value",
        };
    }

    public ProviderMapCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        resolver = Objects.requireNonNull(contentResolver);
        this.uri = Objects.requireNonNull(uri);
        callback = runnable;
        observer = new UriObserver(3, this);
    }

    public static final androidx.collection.ArrayMap instances;
    public static final String[] columnNames;

    public static synchronized void clearInstances() {
        final var map = instances;
        for (ProviderMapCache cache : (Iterable<ProviderMapCache>) map.values()) {
            cache.resolver.unregisterContentObserver(cache.observer);
        }
        map.clear();
    }

    public static ProviderMapCache getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        synchronized (ProviderMapCache.class) {
            // Lookups are keyed by URI alone, so a later call with a different resolver or
            // runnable gets the first cache.
            ProviderMapCache instance = (ProviderMapCache) instances.get(uri);
            if (instance == null) {
                // If registration throws SecurityException, the cache is dropped and null is
                // returned, so the next call tries again.
                try {
                    instance = new ProviderMapCache(contentResolver, uri, runnable);
                    contentResolver.registerContentObserver(uri, false, instance.observer);
                    instances.put(uri, instance);
                } catch (SecurityException ignored) {
                }
            }
            return instance;
        }
    }

    public final Map getMap() {
        var map = this.map;
        if (map == null) {
            synchronized (this.lock) {
                // The field is read again under the lock so only the first thread to arrive runs
                // the query.
                map = this.map;
                if (map == null) {
                    // The query may touch disk on the calling thread, so disk reads are allowed
                    // here and the old policy is restored in finally.
                    final var threadPolicies = StrictMode.allowThreadDiskReads();
                    try {
                        final var handler = new ProxyHandler(11, this);

                        Object result;
                        try {
                            result = handler.queryToMap();
                        } catch (SecurityException e) {
                            // retry with the calling identity cleared
                            long identity = Binder.clearCallingIdentity();
                            // The identity is restored even if the second query also throws.
                            try {
                                result = handler.queryToMap();
                            } finally {
                                Binder.restoreCallingIdentity(identity);
                            }
                        }
                        map = (Map) result;

                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // A failed query caches an empty map, so later calls return it without
                        // querying while the field stays set.
                        map = Collections.EMPTY_MAP;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicies);
                    }
                    this.map = map;
                }
            }
        }
        // Only a null query result leaves the field unset. The caller then gets an empty map, and
        // the next call queries again.
        return map != null ? map : Collections.EMPTY_MAP;
    }

}
