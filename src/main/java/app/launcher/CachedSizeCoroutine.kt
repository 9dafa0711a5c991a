/*
 * Defers one of two lookups behind a single suspend run(), and which one depends on the
 * constructor used.
 */
package app.launcher

import android.content.Context

class CachedSizeCoroutine private constructor(private val mode: Int, private val label: Int, private val target: Any) {
    constructor(label: Int, context: Context) : this(0, label, context)

    constructor(loader: ValueLoader) : this(1, 0, loader)

    /**
     * Mode 0 resolves with the stored Context and label, while any other mode calls the loader.
     */
    suspend fun run(): Any? = when (mode) {
        0 -> ColorResolver.resolve(target as Context, label)
        else -> (target as ValueLoader).load()
    }
}
