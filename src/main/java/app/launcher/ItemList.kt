package app.launcher

/**
 * Keeps items in insertion order; both iterators walk it backwards from the last element.
 */
class ItemList {
    @JvmField val items: ArrayList<Any?> = ArrayList()

    fun add(item: Any?) {
        items.add(item)
    }

    fun forEachReversed(consumer: (Any?) -> Any?) {
        // Without this guard the do-while would read index -1 on an empty list.
        if (items.isEmpty()) return
        var i = items.size - 1
        do {
            val item = items[i]
            consumer(item)
            i--
        } while (i >= 0)
    }

    suspend fun forEachSuspending(action: suspend (Any?) -> Unit) {
        // Same empty guard as above; the loop body runs at least once.
        if (items.isEmpty()) return
        var i = items.size - 1
        do {
            val item = items[i]
            action(item)
            i--
        } while (i >= 0)
    }

    fun remove(item: Any?) {
        items.remove(item)
    }

    // The Kotlin listeners' form of add and remove (memory, settings and widget listeners).
    fun register(item: Any?) = add(item)

    fun unregister(item: Any?) = remove(item)

    // The settings listeners' form of add.
    fun addListener(item: Any?) = add(item)

    // The scrollbar's form of forEachReversed: hands an event to every listener.
    fun post(task: (Any?) -> Any?) = forEachReversed(task)
}
