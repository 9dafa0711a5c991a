package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A wallpaper collection row's own click action, (view, row) -> Unit, as BaseTile keeps it. The
 * grid's rows are built without one (WallpaperAdapter answers their clicks itself).
 */
public interface TileListener extends Function2 {
}
