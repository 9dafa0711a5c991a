/*
 * Turns Android usage events over a date range into per-package foreground sessions. Each event
 * stream is walked in time order: resumes open or extend a session, stops close activities, and a
 * gap of more than 10 seconds after all of a package's activities stopped splits the session.
 * Finished sessions go to a callback through one reused entry, so the two public queries copy each
 * entry into the list they return on the IO dispatcher. An empty result is checked against the
 * user's lock state and usage permission before it is treated as no activity.
 */
package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageEventsQuery
import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageEventReader(
    private val usageStatsManager: UsageStatsManager,
    private val permissionSource: PermissionChecker,
    private val userSource: UserSource,
) {
    /**
     * A null host set reads every package, while an empty set returns an empty list without
     * querying.
     */
    suspend fun queryUsageStats(
        metadataStore: DateRange,
        requestedHosts: Set<String>?,
    ): List<DomainEntry> = withContext(Dispatchers.IO) {
        buildList {
            collectSessions(
                metadataStore, requestedHosts,
            ) { add(it.copyEntry()) }
        }
    }

    /**
     * Works like queryUsageStats, but the host set cannot be null, so an empty set always gives an
     * empty list.
     */
    suspend fun queryUsageStatsForUser(
        workerPool: DateRange,
        knownClientIDs: Set<String>,
    ): List<DomainEntry> = withContext(Dispatchers.IO) {
        buildList {
            collectSessions(
                workerPool, knownClientIDs
            ) { add(it.copyEntry()) }
        }
    }

    // The reported entry is reused between sessions, so stored results need their own copy.
    private fun DomainEntry.copyEntry(): DomainEntry {
        // Inside apply, this refers to the new entry, so the receiver is captured first to read
        // from it.
        val source = this
        return DomainEntry().apply {
            packageName = source.packageName
            firstStart = source.firstStart
            lastStop = source.lastStop
        }
    }

    private fun collectSessions(
        range: DateRange,
        hosts: Set<String>?,
        enqueue: EventStream,
    ) {
        val usage = usageStatsManager
        // Avoid querying when an empty host set is explicitly provided.
        if (hosts != null && hosts.isEmpty()) return

        val start = range.start
        val end = range.end

        // The query builder limits event types and packages on the platform side; the older call
        // returns every event type, so the loop below ignores the others.
        val events = if (BuildVersions.atLeastVanillaIceCream) {
            val builder = UsageEventsQuery.Builder(start, end)
                .setEventTypes(
                    UsageEvents.Event.ACTIVITY_RESUMED,
                    UsageEvents.Event.ACTIVITY_STOPPED,
                )
            hosts?.let {
                builder.setPackageNames(
                    *it.toTypedArray()
                )
            }
            usage.queryEvents(builder.build())
        } else {
            usage.queryEvents(start, end)
        }
        // On R and later a locked user throws first. On Nougat through Q a locked user is only
        // reported if the permission check also fails.
        if (events == null || !events.hasNextEvent()) {
            // Distinguish between "no events" and conditions that block usage access.
            val profile = userSource as UserProfileSource
            val userHandle = profile.userHandle
            val locked = if (BuildVersions.atLeastNougat) {
                !profile.userManager.isUserUnlocked(userHandle)
            } else false
            if (locked && BuildVersions.atLeastR) {
                throw UnknownAppUseException("User is not unlocked")
            }
            if (!permissionSource.hasUsageStatsAccess()) {
                throw UnknownAppUseException("Usage stats permission not granted")
            }
            // Otherwise there are simply no events to report.
            return
        }

        // getNextEvent fills this one event object on each pass, so its fields are valid only for
        // the current iteration.
        val event = UsageEvents.Event()
        val reusableEntry = DomainEntry()
        reusableEntry.packageName = ""
        val open = mutableMapOf<String, PackageSession>()
        val spare = mutableListOf<PackageSession>()
        var lastTimestamp = 0L
        // The newer query already filters by package; older queries are filtered here.
        val filterInMemory = !BuildVersions.atLeastVanillaIceCream && hosts != null

        while (events.getNextEvent(event)) {
            // Events from packages outside the host set are dropped here only when the query could
            // not filter them.
            if (filterInMemory && hosts != null && event.packageName !in hosts) continue
            val timestamp = event.timeStamp
            // Skip events older than the previously handled one.
            if (timestamp < lastTimestamp) continue
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    val packageName = event.packageName
                    var session = open[packageName]
                    if (session == null) {
                        session = if (spare.isEmpty()) null else spare.removeAt(spare.lastIndex)
                        if (session != null) {
                            session.firstStart = timestamp
                            session.classNames.clear()
                            session.lastStop = null
                        } else {
                            session = PackageSession(timestamp)
                        }
                        open[packageName] = session
                    } else {
                        // A background gap exists only when every resumed activity has stopped.
                        // While any activity is still open, a resume just adds to the session.
                        val startedFromBackground =
                            if (session.classNames.isEmpty()) session.lastStop else null
                        // A resume more than 10s after the last stop starts a new session.
                        if (startedFromBackground != null && (timestamp - startedFromBackground) > 10_000L) {
                            // Example: a last stop at 5000 and a resume at 16000 give a gap of
                            // 11000, so a session ending at 5000 is emitted and a new one starts
                            // at 16000. A resume at 14000 would instead continue the session.
                            val firstStart = session.firstStart
                            val lastStop = startedFromBackground
                            reusableEntry.packageName = packageName
                            reusableEntry.firstStart = firstStart
                            reusableEntry.lastStop = lastStop
                            enqueue.accept(reusableEntry)
                            session.firstStart = timestamp
                            session.classNames.clear()
                            session.lastStop = null
                        }
                    }
                    // Activities are tracked by class name, and each matching stop removes its own
                    // name.
                    session.classNames.add(event.className)
                }
                // Paused events only count as stops before Q; from Q on, stopped events are used.
                UsageEvents.Event.ACTIVITY_STOPPED,
                UsageEvents.Event.ACTIVITY_PAUSED,
                -> {
                    // Stopped events are always handled, while paused events are handled only
                    // before Q.
                    if (event.eventType != UsageEvents.Event.ACTIVITY_PAUSED || !BuildVersions.atLeastQ) {
                        val session = open[event.packageName]
                        if (session != null) {
                            val className = event.className
                            val classNames = session.classNames
                            // A stop that arrives when no activity is open changes nothing, so the
                            // earlier stop time is kept.
                            if (classNames.isNotEmpty()) {
                                val firstStart = session.firstStart
                                require(timestamp >= firstStart) { "timeStamp < firstStartMillis: $timestamp < $firstStart" }
                                classNames.remove(className)
                                // The stop time moves forward on every stop, even when other
                                // activities of the package are still open.
                                session.lastStop = timestamp
                            }
                        }
                    }
                }
            }
            lastTimestamp = timestamp
        }

        // Flush any still-open sessions. If they never stopped, finish them at end-of-window.
        for ((packageName, session) in open) {
            // Example: a session whose activities all stopped at 20000 ends at 20000. One that
            // still has open activities ends at the range end.
            val firstStart = session.firstStart
            val endingStartedFromBackground =
                if (session.classNames.isEmpty()) session.lastStop else null
            val lastStop = endingStartedFromBackground ?: end
            reusableEntry.packageName = packageName
            reusableEntry.firstStart = firstStart
            reusableEntry.lastStop = lastStop
            enqueue.accept(reusableEntry)
            // Flushed sessions are put in the spare pool so a later resume can reuse them instead
            // of allocating new ones.
            spare.add(session)
        }

        open.clear()
    }

    companion object
}
