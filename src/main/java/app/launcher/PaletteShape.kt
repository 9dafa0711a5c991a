package app.launcher

/** A colour source that gives the same [palette] for every icon, whatever the source. */
class PaletteShape(@JvmField val kind: Int, @JvmField val palette: ColorPalette) : BrushShape {
    override suspend fun load(source: IconShape): ColorPalette = palette
}
