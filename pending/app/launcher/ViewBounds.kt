/*
 * Holds a mutable position and length plus a fixed kind that picks how toString prints;
 * measureLength combines the position with a measured or stored length.
 */
package app.launcher

import dralalio.launcher.R

internal class ViewBounds(
    var position: Int, var length: Int,
    private val kind: Int,
) : LengthProvider {

    /**
     * Kind 1 makes toString use the default object form, and length holds a resolved colour
     * resource value.
     */
    constructor(config: ConfigUpdate) : this(
        kind = 1,
        position = 0x54ffffff,
        length = ColorResolver.resolveColor(config.context, R.color.grey_600)
    )

    constructor(kind: Int) : this(0, 0, kind = kind)

    fun copyFromView(view: ViewHolder) {
        position = view.owner.left
        length = view.owner.top
        view.owner.right
        view.owner.bottom
    }

    override suspend fun measureLength(measurer: LengthMeasurer): MeasureResult {
        // A null from the measurer falls back to the stored length: length 5 with null gives
        // combine(position, 5).
        val size = measurer.computeLength() ?: length
        val combined = combine(position, size)
        // All three result slots get the same combined value.
        return MeasureResult(
            first = combined,
            second = combined,
            third = combined,
        )
    }

    // Maps a length code to its flag value; unknown codes give 0.
    fun lengthToFlag(): Int {
        return when (length) {
            2 -> 10
            5 -> 11
            29 -> 12
            42 -> 16
            22 -> 1073741824
            23 -> 15
            else -> 0
        }
    }

    /**
     * Kind 0, as in EMPTY, prints position and length; any other kind uses the default form.
     */
    override fun toString(): String = when (kind) {
        0 -> "${ViewBounds::class.java.simpleName}[position = $position, length = $length]"
        else -> super.toString()
    }

    companion object {
        @JvmField
        val EMPTY = ViewBounds(0, 0, kind = 0)
    }
}
