package app.launcher

/**
 * A search source that answers every query with no rows: the form SearchSources gives the sources
 * whose data nothing in the app holds (see SearchSources for which ones and why).
 */
class NoResultsSource : BaseLoader() {

    override fun matches(query: String): Boolean = false

    override fun search(query: String, previous: String): DataFlow = FlowCollector3(3, emptyList<Any?>())
}
