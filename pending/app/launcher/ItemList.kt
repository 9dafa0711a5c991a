package app.launcher

/**
 * Keeps items in insertion order; both iterators walk it backwards from the last element.
 */
class ItemList : BaseCallback2 {
    val items: ArrayList<Any?> = ArrayList()

    override fun add(item: Any?) {
        items.add(item)
    }

    fun forEachReversed(consumer: ItemConsumer) {
        // Without this guard the do-while would read index -1 on an empty list.
        if (items.isEmpty()) return
        var i = items.size - 1
        do {
            val item = items[i]
            consumer.accept(item)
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

    override fun remove(item: Any?) {
        items.remove(item)
    }
}
