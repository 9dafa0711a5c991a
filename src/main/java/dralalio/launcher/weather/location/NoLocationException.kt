package dralalio.launcher.weather.location

/**
 * No device location could be had: no location service or provider, no activity to resolve a
 * settings request, or the request timed out.
 */
open class NoLocationException(message: String? = null, exception: Throwable? = null) :
    RuntimeException(message, exception) {

    /** Bit 1 of mask drops the message and bit 2 the exception. */
    constructor(message: String?, exception: Throwable?, mask: Int) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else exception)
}
