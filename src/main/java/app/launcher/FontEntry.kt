package app.launcher

import android.graphics.Typeface
import dralalio.launcher.text.RemoteFont

/**
 * One font card of the clock style dialog (ClockFontListLoader.loadClockFonts, shown by
 * FontOptionsAction kind 1): the downloaded font, its typeface, and how its glyphs measure
 * against the launcher's default font ([metrics].scale sizes the card's time text).
 */
class FontEntry(
    @JvmField val font: RemoteFont,
    @JvmField val typeface: Typeface,
    @JvmField val metrics: FontScale,
)
