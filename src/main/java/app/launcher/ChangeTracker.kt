package app.launcher

/**
 * The usage pages' loader as the container binds it beside PageSyncer (SurveyActionDispatcher
 * kind 17): refreshes the recent-usage store, and loads the usage pages of a date range for the
 * listener.
 */
interface ChangeTracker {
    suspend fun loadPages()

    suspend fun syncPages(range: DateRange)
}

/** The same interface, as PageSyncer implements it. */
typealias PageLoader = ChangeTracker
