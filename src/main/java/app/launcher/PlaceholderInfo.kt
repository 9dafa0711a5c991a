package app.launcher

/**
 * What a list screen's header shows in place of content (the search field's hint, the selection
 * count): its text, an optional value that goes with it and a flag the screen passes along
 * (true unless the screen says otherwise).
 */
open class PlaceholderSource(val text: CharSequence?, val value: Int?, val flag: Boolean = true)

/** The placeholder a screen builds for its header. */
class PlaceholderInfo(text: CharSequence?, value: Int?, flag: Boolean = true) : PlaceholderSource(text, value, flag)
