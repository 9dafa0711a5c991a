package app.launcher

/**
 * Turns a seek bar preference's value into the text shown beside the bar (for example "100 %").
 */
fun interface ValueFormatter {
    fun format(value: Int): CharSequence
}
