package app.launcher

/** The usage pages PageSyncer loaded for one date range, as it hands them to its StateSink. */
class PageTitle(@JvmField val pages: List<Any?>)
