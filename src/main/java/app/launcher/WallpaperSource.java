package app.launcher;

import androidx.media3.datasource.cache.Cache;

/**
 * The app's one media cache (the container binds it under this name, built by ComponentFactory5
 * kind 27): downloaded media, such as the dialogs' videos, is kept in it.
 */
public interface WallpaperSource {
    Cache getCache();
}
