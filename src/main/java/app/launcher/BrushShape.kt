package app.launcher

/** Where a brush takes its three colours (stroke, fill, background) from, for the icon being drawn. */
fun interface BrushShape {
    suspend fun load(source: IconShape): ColorPalette
}
