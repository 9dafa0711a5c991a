package app.launcher

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The recent-apps query AppOptionsShortcutItem reads as usageRepository.loadShortcuts(...).apps:
 * the node's registry (the FeedManager RecentAppsLoader reads), Analytics.enqueueTimed (the
 * compiled default-argument form of loadShortcuts: min and limit null unless given) and the
 * resulting AppSet's items.
 */
val BaseNode.usageRepository: MarkerType
    get() = registry

/** The apps added within the last [maxAge] ms, newest first, at least [min] and at most [limit] (RecentAppsLoader). */
suspend fun MarkerType.loadShortcuts(maxAge: Long, min: Int? = null, limit: Int? = null): AppSet =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> Analytics.enqueueTimed(this, maxAge, min, limit, cont, 0) } as AppSet

/** The set's current items. */
@Suppress("UNCHECKED_CAST")
val AppSet.apps: List<AppEntry>
    get() = getSnapshot() as List<AppEntry>
