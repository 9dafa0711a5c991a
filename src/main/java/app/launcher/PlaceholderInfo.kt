package app.launcher

/**
 * What a list screen's header shows in place of content (the search field's hint, the selection
 * count): its text, an optional value that goes with it and a flag the screen passes along
 * (true unless the screen says otherwise).
 */
open class PlaceholderSource(val text: CharSequence?, val value: Int?, val flag: Boolean = true) {
    // As the home screen's button reads the current screen's placeholder (CallbackActionRunner 5):
    // the value is the button's action, the text its label; a screen with an action shows the
    // round button, one with only a text the extended button, one with neither no button.
    @JvmField val actionId: Int? = value
    @JvmField val label: CharSequence? = text
    @JvmField val mode: Int = if (value != null) 1 else if (text != null) 2 else 0
}

/** The placeholder a screen builds for its header. */
class PlaceholderInfo(text: CharSequence?, value: Int?, flag: Boolean = true) : PlaceholderSource(text, value, flag)
