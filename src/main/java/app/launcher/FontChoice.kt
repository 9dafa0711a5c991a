package app.launcher

/**
 * One row of the font picker (InputActionFunction): a choice that sets the font when picked
 * (AppliedFontChoice: a preset or an imported file), or a row that starts an action instead
 * (import a font, browse for one) or does nothing (a placeholder).
 */
sealed interface FontChoice

/** A choice that, once picked, becomes the current font. */
sealed interface AppliedFontChoice : FontChoice

/** One of the built-in fonts; kind 3 is the row that asks for an import instead of applying. */
data class PresetFontChoice(@JvmField val kind: Int) : AppliedFontChoice

/** A font file the user imported earlier, by its stored file name. */
data class FileFontChoice(@JvmField val fileName: String) : AppliedFontChoice

/** The row that opens the font import. */
object ImportFontChoice : FontChoice

/** The row that lets the user browse for fonts to download. */
object BrowseFontChoice : FontChoice

/** A row that only holds a place in the list. */
object PlaceholderFontChoice : FontChoice
