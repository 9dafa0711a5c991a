package app.launcher

/**
 * Groups the selectable items of one dialog: items handed the same flag form one group, so
 * selecting one of them is tracked apart from the other groups. The boolean is the group's
 * setting as its callers pass it (true for the single-choice option groups).
 */
class DeferredFlag(@JvmField val hidden: Boolean = false) {
    /** The Java form of the default-argument constructor: mask bit 0 asks for the default. */
    constructor(hidden: Boolean, mask: Int) : this(if (mask and 1 != 0) false else hidden)

    /** Whether choosing one item of the group deselects the others (radio buttons): the group's setting. */
    val exclusive: Boolean
        get() = hidden
}
