package dralalio.launcher.item_info

/** Turning a work profile's quiet mode on or off failed; the message or the cause says why. */
class SetQuietModeException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /** The defaults as Java callers pass them: mask bit 1 drops the message, bit 2 the cause. */
    constructor(message: String?, cause: Throwable?, mask: Int) : this(
        if ((mask and 1) != 0) null else message,
        if ((mask and 2) != 0) null else cause,
    )
}
