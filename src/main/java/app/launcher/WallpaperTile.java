/*
 * Tile for one wallpaper. It passes the wallpaper's category and a Function2 callback to BaseTile
 * and uses the collection tile layout. Two tiles count as the same wallpaper only when both are
 * WallpaperTiles with equal WallpaperInfo.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

public class WallpaperTile extends BaseTile {
    public final WallpaperInfo wallpaperInfo;

    public WallpaperTile(WallpaperInfo wallpaperInfo, Function2 callback) {
        super(wallpaperInfo.category, callback);
        this.wallpaperInfo = wallpaperInfo;
    }

    @Override
    public boolean isSameWallpaperAny(Object other) {
        // A null argument passes the cast and yields false. An argument that is not a BaseTile
        // throws ClassCastException.
        return isSameWallpaper((BaseTile) other);
    }

    @Override
    public boolean isSameWallpaper(BaseTile tileItem) {
        return (tileItem instanceof WallpaperTile) && Intrinsics.areEqual(this.wallpaperInfo, ((WallpaperTile) tileItem).wallpaperInfo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }
}
