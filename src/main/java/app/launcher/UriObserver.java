package app.launcher;

import android.database.ContentObserver;

/**
 * Watches the content URI behind a ProviderMapCache: a change drops the cached map, so the next
 * getMap() queries the provider again, then runs the cache's callback.
 */
public final class UriObserver extends ContentObserver {
    public final int kind;
    public final ProviderMapCache cache;

    public UriObserver(int kind, ProviderMapCache cache) {
        super(null);
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        synchronized (cache.lock) {
            cache.map = null;
        }
        Runnable callback = cache.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
