package app.launcher

/**
 * Holds something it can rebuild, and drops it on reset. Registered with the memory manager, which
 * calls every registered callback when memory runs low; that call resets it.
 */
interface Resettable : Callback {
    fun reset()

    override fun invoke(p1: Any?): Any? {
        reset()
        return Unit
    }
}
