package app.launcher

/** A paragraph of a page card ([CardItem]): [text] at [textSizeSp]. */
class TextBlock(
    @JvmField val text: CharSequence,
    @JvmField val textSizeSp: Int,
)
