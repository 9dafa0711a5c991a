package app.launcher

/**
 * Collects the rows of a list screen in order (spacers, headers, items) together with its
 * scrollbar section entries, as SectionTracker does: a row whose section differs from the
 * previous row's (and is not ComparableKey.DEFAULT) gets a header row before it and a section
 * entry in [entries] with the row's index. A caller may add entries of its own (the top section).
 */
class ItemListBuilder @JvmOverloads constructor(capacity: Int = 10) {
    @JvmField
    val items: ArrayList<Any> = ArrayList(capacity)

    @JvmField
    val entries: ArrayList<SectionKey> = ArrayList()

    val scrollbarSections: List<SectionKey>
        get() = entries

    private var lastSection: ComparableKey? = null

    /** Appends a row, headed when it starts a section; a null row (an item its resolver dropped) is skipped. */
    fun add(item: Any?) {
        if (item == null) return
        if (item is EventHandler) {
            val section = item.itemKey
            if (section != lastSection && section != ComparableKey.DEFAULT) {
                entries.add(SectionKey(section, items.size + 1))
                items.add(SummaryItem(section))
                lastSection = section
            }
        }
        items.add(item)
    }

    /** Appends a header row. */
    fun addHeader(header: Any) {
        items.add(header)
    }

    fun build(): List<Any> = items
}
