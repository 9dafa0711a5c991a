package app.launcher;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The media cache bound as WallpaperSource: media3's SimpleCache in the app's cache folder
 * ("media", at most 100 MiB, least recently used first out), indexed in the shared media3
 * database; created on first use, since only one SimpleCache may own the folder.
 */
public final class MediaCacheProvider implements WallpaperSource {
    public final Context context;
    public final CoroutineScope3 scope;
    public final DatabaseProvider databaseProvider;
    private Cache cache;

    public MediaCacheProvider(Context context, CoroutineScope3 scope, DatabaseProvider databaseProvider) {
        this.context = context;
        this.scope = scope;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public synchronized Cache getCache() {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), databaseProvider);
        }
        return cache;
    }
}
