package app.launcher

/**
 * Collects the rows of a list screen in order (spacers, headers, items) together with its
 * scrollbar section entries, which the caller adds to [entries] where a section starts.
 */
class ItemListBuilder @JvmOverloads constructor(capacity: Int = 10) {
    @JvmField
    val items: ArrayList<Any> = ArrayList(capacity)

    @JvmField
    val entries: ArrayList<SectionKey> = ArrayList()

    val scrollbarSections: List<SectionKey>
        get() = entries

    /** Appends a row; a null row (an item its resolver dropped) is skipped. */
    fun add(item: Any?) {
        if (item != null) items.add(item)
    }

    /** Appends a header row. */
    fun addHeader(header: Any) {
        items.add(header)
    }

    fun build(): List<Any> = items
}
