/*
 * Turns each query edit into one merged stream of results that runs on BackgroundScheduler.
 * onQueryChanged first shifts the raw text into previousQuery and currentQuery, then works on
 * trimmed copies. An empty query clears every source and returns either an empty stream or the
 * empty-query sources. A non-empty query may wait briefly, toggles two sources, then merges the
 * searches of all sources. Preference and settings changes are passed to every source in
 * container.all.
 */
package app.launcher

import android.content.SharedPreferences

import dralalio.launcher.R

import kotlin.math.abs
import app.launcher.DimensionUtils.getDimensionPixels as dimenPx

/**
 * Runs search queries against the [SearchSources] and passes preference changes and results on to them.
 */
class SearchController(
    val container: SearchSources,
    val suggestionView: SearchController2,
    @JvmField val host: Network2,
    val downloader: Downloader,
    val preferences: SharedPreferences
) : SharedPreferences.OnSharedPreferenceChangeListener, AppDrawerListener {

    /**
     * Longest trimmed query length seen since the query was last empty; it is reset to 0 there and
     * is used to decide when a deletion waits.
     */
    var maxQueryLength = 0
    /**
     * Construction throws ClassCastException unless host is a FavoritesPaddingController; the
     * height is its toolbarHeight plus the toolbar padding dimension.
     */
    @JvmField var widthBuffer = SpacerItem2((host as FavoritesPaddingController).let { it.toolbarHeight + dimenPx(it.context, R.dimen.toolbar_padding_size) })
    /**
     * Raw, untrimmed text of the latest query; previousQuery takes the prior value on each call.
     */
    var currentQuery = ""
    var previousQuery = ""

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences?,
        key: String?
    ) {
        // Toggling empty-query suggestions refreshes the visible results now, since they only
        // change on the next empty query otherwise; the sources still receive every key below.
        if (key == "dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS") {
            suggestionView.refreshResults()
        }

        for (l in container.all) {
            l.onSharedPreferenceChanged(preferences, key)
        }
    }

    override fun onSettingsChanged(result: ProStatus) {
        for (l in container.all) {
            l.onSettingsChanged(result)
        }
    }

    suspend fun onQueryChanged(
        query: String
    ): DataFlow {
        container.run {
            // previousQuery must be copied before currentQuery is overwritten, or both would hold
            // the new text.
            this@SearchController.previousQuery = this@SearchController.currentQuery
            this@SearchController.currentQuery = query
            val curQuery = query.trim().toString()
            val prevQuery = this@SearchController.previousQuery.trim().toString()
            val curLen = curQuery.length
            val prevLen = prevQuery.length

            if (curQuery.isEmpty()) {
                maxQueryLength = 0
                for (source in all) {
                    source.onQueryCleared()
                }
                // The preference defaults to true. When it is off, the early return below skips
                // every empty-query source after they have been cleared.
                if (!preferences.getBoolean("dralalio.launcher.key.ENABLE_EMPTY_SEARCH_SUGGESTIONS", true)) {
                    return streamOn(FlowCollector3(3, emptyList<Any?>()), BackgroundScheduler.instance)
                }
                // While the Sesame integration is active (its shortcuts take their place), only suggested
                // and recent apps are swapped for empty streams.
                // The other sources still search.
                val restricted = (downloader as SesameManager).isIntegrationActive()
                val emptyQueryStreams = arrayOf(
                    withFallback(suggestedApps.search(curQuery, prevQuery), restricted),
                    withFallback(recentApps.search(curQuery, prevQuery), restricted),
                    recentSearches.search(curQuery, prevQuery),
                    pinnedShortcuts.search(curQuery, prevQuery),
                    emptyQueryTips.search(curQuery, prevQuery)
                )
                return streamOn(
                    MergedResultStream(emptyQueryStreams, this@SearchController, 0),
                    BackgroundScheduler.instance
                )
            } else {
                if (curLen > maxQueryLength) {
                    maxQueryLength = curLen
                }

                // Some edits wait briefly before the search runs.
                if ((curLen and (curLen - 1)) == 0) {
                    if (curLen == prevLen - 1) {
                        // Remove char.
                        if (abs(curLen - maxQueryLength) > 3) {
                            kotlinx.coroutines.delay(500L)
                        }
                    } else {
                        // Add char.
                        if ((curQuery.contains(' ') || curLen > 12)
                            && abs(curLen - prevLen) == 1
                        ) {
                            kotlinx.coroutines.delay(500L)
                        }
                    }
                }
            }

            // Both flags are inverted: quickActions is disabled when commands match the query, and
            // webSearch is disabled when urls match it. Both are set before the search calls
            // below.
            val sAddSingleClick = !commands.matches(curQuery)
            val sAddWebSearch = !urls.matches(curQuery)

            // Enable sources depending on what the query matches.
            quickActions.isEnabled = sAddSingleClick
            webSearch.isEnabled = sAddWebSearch

            normalizeQuery(this@SearchController.currentQuery)

            // Every source searches the trimmed strings except webSuggestions. For example, "cat "
            // reaches it as "cat " but reaches the others as "cat".
            val streams = arrayOf(
                apps.search(curQuery, prevQuery),
                shortcuts.search(curQuery, prevQuery),
                sesame.search(curQuery, prevQuery),
                contacts.search(curQuery, prevQuery),
                commands.search(curQuery, prevQuery),
                quickActions.search(curQuery, prevQuery),
                settings.search(curQuery, prevQuery),
                calculator.search(curQuery, prevQuery),
                // This source gets the query with a trailing whitespace character kept.
                webSuggestions.search(
                    normalizeQuery(this@SearchController.currentQuery),
                    normalizeQuery(this@SearchController.previousQuery)
                ),
                webSearch.search(curQuery, prevQuery),
                urls.search(curQuery, prevQuery),
                files.search(curQuery, prevQuery),
                notifications.search(curQuery, prevQuery),
                widgets.search(curQuery, prevQuery),
                plugins.search(curQuery, prevQuery),
                deepSearchCommands.search(curQuery, prevQuery),
                storeApps.search(curQuery, prevQuery)
            )
            return streamOn(MergedResultStream(streams, this@SearchController, 1), BackgroundScheduler.instance)
        }
    }

    companion object {

        /**
         * Loads the first [PendingItem] of [items] if it is still waiting.
         */
        @JvmStatic
        fun activatePending(items: List<Any?>) {
            // Only the first PendingItem is examined, and the loop breaks there whatever its
            // state. State 1 becomes 2 before load runs, and any other state is left untouched.
            for (b in items) {
                if (b is PendingItem) {
                    when (b.state) {
                        1 -> {
                            b.state = 2
                            b.data = b.load()
                        }
                    }
                    break
                }
            }
        }

        /**
         * Returns a stream without results instead of [source] when [b] is set.
         */
        @JvmStatic
        fun withFallback(
            source: DataFlow,
            b: Boolean
        ): DataFlow {
            // When b is true, source is dropped and an empty FlowCollector3 is returned in its
            // place.
            return if (b) {
                FlowCollector3(3, emptyList<Any?>())
            } else {
                source
            }
        }

        /**
         * @return [s] trimmed, keeping a trailing whitespace character
         */
        @JvmStatic
        fun normalizeQuery(s: String): String {
            // Keeps the original last character so the result can restore a single trailing
            // whitespace. For example, "  foo \n" becomes "foo\n", "  " becomes " ", and "" stays
            // "".
            var last: Char? = null
            if (s.isNotEmpty()) {
                last = s[s.length - 1]
            }
            val nonTrim = s.trim().toString()
            return if (last == null || !last.isWhitespace()) {
                nonTrim
            } else "$nonTrim$last"
        }
    }
}
