package app.launcher

import java.io.InputStream

/**
 * Where a wallpaper's image bytes come from: each open() gives a fresh stream, which the caller
 * closes (SetWallpaperStreamJob hands it to WallpaperManager, WallpaperStore copies it).
 */
fun interface StreamSource {
    fun open(): InputStream
}
