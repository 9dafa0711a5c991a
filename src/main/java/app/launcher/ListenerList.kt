package app.launcher

/**
 * The listeners BillingVerifier tells about its state changes; a listener registered twice is
 * kept once.
 */
class ListenerList {
    val listeners = ArrayList<VerificationListener>()

    fun register(listener: VerificationListener) {
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun unregister(listener: VerificationListener) {
        listeners.remove(listener)
    }
}
