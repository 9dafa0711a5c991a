/*
 * Decides when to poll app usage and when to show or clear an ongoing usage notice, driven by
 * screen on/off progress and notification events. At construction the controller registers itself
 * with five sources and applies its starting breaker state. That state is Active or Idle, or is
 * wrapped in WrappedDelegate while the screen is off. Every setState call cancels the previous
 * polling job before choosing the next one. Usage is always measured from the session start held
 * in timer.
 */
package app.launcher

import kotlinx.coroutines.Job
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class UsageBreakerController2(
    internal val owner: UsageBreakerController,
    eventBus: EventBus,
    internal val environment: Loader,
    private val scope: CoroutineScope3,
    internal val marker: MarkerType,
    private val permissionChecker: UsageBreakerListener,
    internal val registry: AccessibilityCallback,
    internal val cache: Cache,
) : ProgressListener, BatchObserver, InputConnectionHandler, ScreenChangeListener
{

    internal val backendConfig: PermissionNavigator = (eventBus as WallpaperLauncher).resultHandler
    private val analytics = (marker as FeedManager).breakerSession

    @JvmField
    var blockedIds = loadBlockedIds()


    // Active when the breaker is enabled, wrapped while the screen is not on.
    internal var breakerState: AppComponent = run {
        val initial = if ((permissionChecker as UsageBreaker).isEnabled()) {
            Active
        } else {
            Idle
        }
        if (environment.screenState != 1) WrappedDelegate(initial) else initial
    }
    internal var timer = UsageTimer(System.currentTimeMillis())
    private var lastUpdateTime = 0L
    private var connectedJob: Job? = null
    private var pendingJob: Job? = null

    init {
        environment.listeners.add(this)
        registry.callbacks.add(this)
        (marker as FeedManager).addBatchObserver(this)
        (cache as NotificationDotsController).listeners.add(this)
        backendConfig.owner.add(this)
        // Applies the starting state at once, so an Active breaker begins polling without waiting
        // for a screen event.
        setState(breakerState)
        val enabled = owner.usageBreaker.isEnabled()
        owner.notifier.cancel(enabled)
    }

    // Reloaded by onUsageStateChanged whenever the watched set changes, so dispatch always checks
    // against the current entries.
    fun loadBlockedIds() = analytics.map { (it as AppEntry).userInfo }.toSet()

    override fun matches(target: ReplyAction, text: CharSequence): Boolean = false

    override fun dispatch(event: Int, entry: NotificationEntry) {
        // && binds tighter than ||, so this means (blocked package and event 1) or (event 8 while
        // Active); event 8 ignores the package.
        if (entry.userPackage in blockedIds && event == 1 || event == 8 && breakerState is Active) {
            restrict()
        }
    }

    override fun onProgress(screenState: Int, currentTime: Long, elapsedTime: Long) {
        val current = breakerState
        // Ordinal 0 resumes or restarts a session, ordinal 1 wraps the state, and any other
        // ordinal throws.
        when (Messages.ordinalOf(screenState)) {
            0 -> {
                // After more than ten minutes away a new session starts five minutes back.
                if (elapsedTime - lastUpdateTime > 600000) {
                    timer = UsageTimer(currentTime - 300000)
                    if (timer.isActive) {
                        timer.isActive = false
                        owner.notifier.cancel(owner.usageBreaker.isEnabled())
                    }
                    restrict()
                } else if (current is WrappedDelegate) {
                    breakerState = current.delegate
                    setState(breakerState)
                }
            }
            1 -> {
                breakerState = WrappedDelegate(current)
                setState(breakerState)
                // Saved so the next ordinal-0 event can measure how long the screen was off.
                lastUpdateTime = elapsedTime
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    fun restrict() {
        // Idle is left alone; any other state, including a wrapped one, becomes Active.
        if (breakerState is Idle)return
        breakerState = Active
        setState(breakerState)
    }

    internal fun setState(suspend: AppComponent) {
        // Cancelling first keeps at most one job started here alive at a time.
        pendingJob?.cancel(null)
        pendingJob = when(suspend) {
            is Active -> scope.launchSuspend {
                while (currentCoroutineContext().isActive) {
                    checkUsage()
                    // delay is cancellable, so cancelling pendingJob ends this loop within one
                    // 30-second wait.
                    delay(30000)
                }
            }
            is Idle -> scope.launchSuspend { checkUsage() }
            is WrappedDelegate -> {
                // Leaving the screen clears a showing notice and stops polling, because this
                // branch stores no job.
                if (timer.isActive) {
                    timer.isActive = false
                    val enabled = owner.usageBreaker.isEnabled()
                    owner.notifier.cancel(enabled)
                }
                null
            }
            // AppComponent is not sealed; it has no other kinds.
            else -> null
        }
    }

    // Falls back to an empty report when usage access is missing.
    private suspend fun checkUsage(): UsageEvent =
        (permissionChecker as UsageBreaker)
            .getUsedPackages(DateRange(timer.startTime, System.currentTimeMillis()))
            .getOrElse { error ->
                error as UnknownAppUseException
                // Records the missing-permission entry, then yields a zero-time report so the also
                // block shows nothing.
                owner.entries.updateEntry(BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION, owner)
                UsageEvent(kotlin.time.Duration.ZERO, emptySet(), emptySet())
            }
            .also { event ->
                // Time spent in the watched apps since the session start shows (or updates) the
                // ongoing notice.
                if (event.time.isPositive()) {
                    // Marks the notice as showing, so a screen-off, a session restart or register
                    // knows to clear it or refresh it.
                    timer.isActive = true
                    owner.onUsageEvent(event, owner.usageBreaker.isEnabled())
                }
            }

    override fun register() {
        if (timer.isActive) {
            // Cancels the earlier check so repeated register calls do not stack refreshes.
            connectedJob?.cancel(null)
            connectedJob = scope.launchSuspend {
                checkUsage()
            }
        }
    }

    override fun onPackagesChanged(added: Set<*>, removed: Set<*>, changed: Set<*>) = Unit

    override fun onUsageStateChanged(
        apps: AppSet,
        added: List<*>,
        removed: List<*>,
        updated: List<*>,
        moved: List<*>,
        isReload: Boolean,
        isSilent: Boolean
    ) {
        // Other app sets are ignored; only changes to the watched set reload the blocked ids.
        if (apps == analytics) {
            blockedIds = loadBlockedIds()
        }
    }

    override fun unregister() = Unit

    override fun onActiveSessionChanged(session: ActiveSession?) {
    }

    override fun onNotificationChanged(user: PackageUser, groups: WorkGroupList, granted: Boolean) {

    }

    companion object {
        private val RETRY_DELAYS_SECONDS = longArrayOf(5, 10, 20, 30, 45, 60, 90, 120, 180, 240, )
    }

}
