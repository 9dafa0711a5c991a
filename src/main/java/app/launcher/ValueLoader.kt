package app.launcher

/** A value produced by suspending work, which CachedSizeCoroutine's mode 1 runs and returns. */
fun interface ValueLoader {
    suspend fun load(): Any?
}
