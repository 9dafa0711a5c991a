package dralalio.launcher.weather.location

/**
 * No location, for a reason that is expected (no last known location, resolution not allowed),
 * so it is not reported as an error.
 */
class ExpectedNoLocationException(message: String? = null, exception: Throwable? = null) :
    NoLocationException(message, exception) {

    /** Bit 2 of mask drops the exception; the message is always the default (none). */
    constructor(mask: Int, exception: Throwable?) :
        this(null, if (mask and 2 != 0) null else exception)
}
