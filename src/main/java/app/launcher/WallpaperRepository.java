package app.launcher;

import android.content.Context;

/**
 * The wallpaper collection's parts (WallpaperCollectionActivity.prefsLazy; a singleton the
 * container binds, TypeTable's ObjectProvider kind 16): the app context, the theme manager that
 * sets wallpapers (WallpaperThemeManager, bound as ThemeHolder3; the system picker is offered only
 * when it can set one) and the analytics the collection's events go to.
 */
public final class WallpaperRepository {
    public final Context context;
    public final ThemeHolder3 ioDispatcher;
    public final Analytics2 analytics;

    public WallpaperRepository(Context context, ThemeHolder3 ioDispatcher, Analytics2 analytics) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.analytics = analytics;
    }
}
