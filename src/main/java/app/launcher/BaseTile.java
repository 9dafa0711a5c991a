package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A row of the wallpaper collection grid (WallpaperAdapter): the category (environment) it is
 * shown under, its layout, and whether another row stands for the same thing. The rows name these
 * answers differently (WallpaperTile: getLayoutRes / isSameWallpaperAny / isSameWallpaper,
 * CategorySpacerItem: getLayoutId / matchesItem / isSameAs); each name answers through the other,
 * so a row overrides one name per answer.
 */
public abstract class BaseTile {
    /** The category key the row belongs to. */
    public final String environment;
    public final Function2 callback;

    public BaseTile(String environment, Function2 callback) {
        this.environment = environment;
        this.callback = callback;
    }

    /** The layout inflated for the row, which is also its view type. */
    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    /** Whether {@code other} stands for the same row. */
    public boolean isSameWallpaperAny(Object other) {
        return matchesItem(other);
    }

    public boolean matchesItem(Object other) {
        return isSameWallpaperAny(other);
    }

    public boolean isSameWallpaper(BaseTile other) {
        return isSameAs(other);
    }

    public boolean isSameAs(BaseTile other) {
        return isSameWallpaper(other);
    }
}
