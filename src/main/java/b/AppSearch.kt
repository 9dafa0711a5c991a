package b

import app.launcher.AppEntry
import app.launcher.AppsProviderHolder
import app.launcher.LabelIndexer
import app.launcher.labelMatchRank

/*
 * The app search LauncherSuspendBlock kind 28 runs: the launcher's apps matched against the typed
 * query in the label indexer's transliterated form (as AppSearchSource compares labels), as a
 * sequence: non-null apps, matched, non-matches dropped, ordered.
 */

/** What kind 28 reads: the label normalizer and the apps. */
class AppSearch(@JvmField val normalizer: LabelIndexer, @JvmField val apps: AppSnapshot)

/** The launcher's active apps as they stand when the search runs. */
class AppSnapshot(private val provider: AppsProviderHolder) {
    fun snapshot(): Iterable<*> = provider.getActiveItems()
}

/** A query text (exact as typed, or normalized). */
class AppQuery(@JvmField val text: String)

/** Counts the apps matched so far. */
class MatchCounter(@JvmField var count: Int)

/** An app that matched, with how well: 0 = label starts with the query, 1 = a word does, 2 = contains it. */
class AppMatch(@JvmField val entry: AppEntry, @JvmField val rank: Int)

/**
 * Matches one app against the query: its transliterated label against the normalized query; an
 * all upper-case/digit query also matches the label's word initials. Null for a non-match.
 */
class AppMatchTransform(
    private val search: AppSearch,
    private val exactQuery: AppQuery,
    private val normalizedQuery: AppQuery,
    private val counter: MatchCounter,
    private val initials: Boolean,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val entry = item as? AppEntry ?: return null
        val label = search.normalizer.transliterate(entry.label, false) ?: return null
        val key = normalizedQuery.text
        if (key.isEmpty()) return null
        val rank = labelMatchRank(label, key) ?: when {
            initials && entry.label.toString().split(' ').filter { it.isNotEmpty() }
                .joinToString("") { it.substring(0, 1) }.startsWith(exactQuery.text, ignoreCase = true) -> 1
            else -> return null
        }
        counter.count++
        return AppMatch(entry, rank)
    }
}

/** Orders matches by rank, then label; kind 2 is the only one built. */
class AppResultOrder(@JvmField val kind: Int, private val search: AppSearch) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as AppMatch
        val y = b as AppMatch
        if (x.rank != y.rank) return x.rank.compareTo(y.rank)
        return x.entry.label.toString().compareTo(y.entry.label.toString(), ignoreCase = true)
    }
}

/** A sequence by kind: 0 = the items of an iterable, 2 = the non-null items of another sequence. */
class SequenceAdapter(@JvmField val kind: Int, private val source: Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Iterable<*>).iterator()
        else -> (source as Sequence<*>).filterNotNull().iterator()
    }
}

/** The items of [source] for which [predicate] gives [sendWhen]. */
class FilteredSequence(
    private val source: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: (Any?) -> Boolean,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == sendWhen }.iterator()
}

/** True for null: with sendWhen false, FilteredSequence keeps the non-null items. */
object NullFilter {
    @JvmField val DEFAULT: (Any?) -> Boolean = { it == null }
}

/** [source] ordered by [order]. */
class SortedSequence(@JvmField val kind: Int, private val source: Sequence<Any?>, private val order: Comparator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.sortedWith(order).iterator()
}

object SequenceOps {
    @JvmStatic
    fun transform(source: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = source.map(transform)

    @JvmStatic
    fun collect(source: Sequence<Any?>): List<Any?> = source.toList()
}
