package app.launcher

/**
 * The search page's toolbar placeholder (SearchController2.getPlaceholders): the query as the
 * text, no value, the one-time keyboard request as the flag, and the toolbar button's [action].
 * [mask] is the defaulted-arguments mask the compiled call carries (4); the call gives every
 * argument, so nothing here takes a default.
 */
class PlaceholderParams(
    text: CharSequence?,
    value: Int?,
    flag: Boolean,
    @JvmField val action: ResultsProvider?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : PlaceholderSource(text, value, flag)
