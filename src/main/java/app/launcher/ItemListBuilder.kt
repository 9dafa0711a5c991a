package app.launcher

/**
 * Collects the rows of a list screen in order (spacers, headers, items) together with its
 * scrollbar section entries. It is a front over [SectionTracker], which holds the one logic: an
 * item row goes through [SectionTracker.addSectionItem] (a row whose section differs from the
 * previous row's and is not ComparableKey.DEFAULT gets a header row before it and a section entry
 * with the row's index); other rows and headers are appended to the tracker's rows as
 * [SectionTracker.addItem] does. [items] are the tracker's rows, [entries] its section entries (a
 * caller may add entries of its own, the top section), [scrollbarSections] its
 * [SectionTracker.getSections] (only with 6 rows and 3 sections or more).
 */
@Suppress("UNCHECKED_CAST")
class ItemListBuilder(@JvmField val tracker: SectionTracker) {
    @JvmOverloads
    constructor(capacity: Int = 10) : this(SectionTracker(capacity))

    @JvmField
    val items: ArrayList<Any> = tracker.entries as ArrayList<Any>

    @JvmField
    val entries: ArrayList<SectionKey> = tracker.seenKeys as ArrayList<SectionKey>

    val scrollbarSections: List<SectionKey>
        get() = tracker.sections as List<SectionKey>

    /** Appends a row, headed when it starts a section; a null row (an item its resolver dropped) is skipped. */
    fun add(item: Any?) {
        when (item) {
            null -> return
            is EventHandler -> tracker.addSectionItem(item)
            else -> items.add(item)
        }
    }

    /** Appends a header row. */
    fun addHeader(header: Any) {
        items.add(header)
    }

    fun build(): List<Any> = items
}
