package app.launcher

/**
 * How much larger a font's glyphs stand than the default font's at the same size: over all
 * letters (scale), over the capitals the alphabet index shows (alphabetScale) and over the digits
 * the clock shows (clockScale). GlyphScale measures it; RemoteFontMetadata rows store it.
 */
data class FontScale(
    @JvmField val scale: Float,
    @JvmField val alphabetScale: Float,
    @JvmField val clockScale: Float
) {
    companion object
}
