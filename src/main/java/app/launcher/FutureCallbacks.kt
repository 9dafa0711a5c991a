package app.launcher

/**
 * What applyOperations tells for each operation of a list of pending loads: an added entry
 * ([ListOperation.ADD]) completes the load at its index for the target, a removed one
 * ([ListOperation.REMOVE]) cancels what is still pending there; NO_OP entries are left alone.
 */
interface FutureCallbacks {
    fun complete(target: Any, index: Int)

    fun cancelPending(target: Any, index: Int)
}
