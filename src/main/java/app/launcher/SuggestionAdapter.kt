package app.launcher

/**
 * A suggestions list of the search screen: QuadHandler's last kind has the search controller apply
 * its query again when the list says it does not show the current query yet. Nothing in the code
 * implements it.
 */
interface SuggestionAdapter {
    val controller: SearchController2
    fun isQueryApplied(): Boolean
}
