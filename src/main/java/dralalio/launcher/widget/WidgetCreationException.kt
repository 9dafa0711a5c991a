package dralalio.launcher.widget

/**
 * Adding an app widget failed: no AppWidgetManager, no id allocated, binding or configuring
 * refused, or the stack is full.
 */
open class WidgetCreationException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    /** Bit 1 of mask drops the message and bit 2 the cause. */
    constructor(message: String?, cause: Throwable?, mask: Int) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else cause)
}
