package app.launcher

import android.content.SharedPreferences
import android.database.sqlite.SQLiteException

import dralalio.launcher.R
// ComponentFactory2 case 21 hands the dialog host (AppScope in the first commit) and the screen
// navigator (ScreenNavigator, now ResultHolder3) in these two places.
import app.launcher.StateStore as UsageOwner
import app.launcher.ResultHolder3 as AccessibilityManager2

class UsageBreakerController(
    feed: FeedManager,
    preferences: SharedPreferences,
    @JvmField val owner: UsageOwner,
    val environment: AppSettingsLoader,
    val config: UsageBreakerConfig,
    val usageBreaker: UsageBreaker,
    val permissionChecker: PermissionChecker,
    val notifier: UsageBreakerNotifier,
    val entries: TutorialEntryTracker,
    val dispatcher: CoroutineScope3,
    val settings: CalendarSource,
    val iconCache: CalendarEventSource,
    val resultHolder: AccessibilityManager2,
    val ioDispatcher: UsageBreakerSurvey,
    val delayer: Scheduler,
    val bundle: ComponentBundle,
) : TipProvider,
    BatteryMonitor,
    BatchObserver,
    PromptProvider,
    SharedPreferences.OnSharedPreferenceChangeListener,
    AppDrawerListener {

    var breakerSession: UsageBreakerController2? = null
    val usageState: AppSet

    init {
        val feedManager = feed
        usageState = feedManager.breakerSession
        // Below Pie nothing is registered and no session is ever started, which is why the
        // callbacks check the version.
        if (BuildVersions.atLeastPie) {
            feedManager.addBatchObserver(this)
            DialogHelpers.addListener(settings, this)
            preferences.registerOnSharedPreferenceChangeListener(this)
            updateBreaker()
        }
    }

    override fun resolve(
        event: BatchEvent,
        args: BatchEventArgs
    ): TipResult {
        // This provider handles only the missing usage access tip; any other event throws.
        require(event == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        return TipFactory.create(
            args.builder,
            args,
            R.string.usage_breaker_no_usage_access,
            null,
            0,
            R.drawable.ic_ip_act_alert,
            null,
            TipClickListener(10, this),
            220
        )
    }

    suspend fun onUsageEvent(event: UsageEvent, enabled: Boolean) {

        notifier.postNotification(event, enabled)

        // Usage is recorded only when the breaker is enabled and not in its debug mode.
        if (enabled && usageBreaker.debugUsageBreaker != true) {

            recordUsage(event)
        }
    }

    suspend fun recordUsage(event: UsageEvent) {

        val startTime = breakerSession?.timer?.startTime ?: return
        val now = System.currentTimeMillis()
        val duration = now - startTime
        val limit = environment.offset
        // Duration runs from the running session's start to now, e.g. start 1,000 and now 61,000
        // give 60,000 ms; the row (keyed by start time and type) is replaced at each later check.
        val entity = ActivityEntity(8, limit, 0, startTime, duration)
        try {
            delayer.insert(entity)
        } catch (e: SQLiteException) {
            return
        }
    }

    override fun onUsageStateChanged(
        state: AppSet,
        added: List<*>,
        removed: List<*>,
        changed: List<*>,
        unchanged: List<*>,
        flag1: Boolean,
        flag2: Boolean
    ) {
        check(BuildVersions.atLeastPie)
        updateBreaker()
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // Other preference keys are ignored.
        if (key == "dralalio.launcher.key.ENABLE_USAGE_BREAKER") {
            check(BuildVersions.atLeastPie)
            updateBreaker()
            return
        }
    }

    override fun onSettingsChanged(batch: ProStatus) {
        check(BuildVersions.atLeastPie)
        updateBreaker()
    }

    override fun onPackagesChanged(added: Set<*>, removed: Set<*>, changed: Set<*>) {}

    override fun check(event: BatchEvent): Boolean {
        require(event == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        // The tip shows only while usage stats access is missing and the breaker is enabled.
        return !permissionChecker.hasUsageStatsAccess() &&
            usageBreaker.isEnabled()
    }

    // Starts or tears down the breaker session so that it matches the current settings.
    fun updateBreaker() {
        val session = breakerSession
        val hasSession = session != null
        // Running needs the breaker enabled, at least one app in the usage set, and the theme
        // settings state enabled; any one false stops the session.
        val shouldRun = usageBreaker.isEnabled() &&
            usageState.isNotEmpty() &&
            (settings as ConfigProvider).getConfig().enabled
        // A session is created or torn down only when its presence differs from shouldRun, so
        // repeated calls with unchanged state do nothing.
        if (hasSession != shouldRun) {
            val newSession: UsageBreakerController2?
            if (shouldRun) {
                val config = config
                newSession = UsageBreakerController2(
                    this,
                    config.registry,
                    config.scope,
                    config.appIds,
                    config.retryDelays,
                    config.checkInterval,
                    config.screenState,
                    config.listener
                )
            } else {
                // Teardown detaches the session from every source that registered it, so no later
                // callback reaches a stopped session.
                val current = breakerSession
                if (current != null) {
                    val host = current.owner
                    current.environment.listeners.remove(current)
                    current.registry.callbacks.remove(current)
                    (current.marker as FeedManager).removeBatchObserver(current)
                    (current.cache as NotificationDotsController).listeners.remove(current)
                    host.entries.updateEntry(BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION, host)
                    current.backendConfig.owner.remove(current)
                    // The stopped state wraps the previous state and is pushed through setState so
                    // observers see the transition.
                    current.breakerState = WrappedDelegate(current.breakerState)
                    current.setState(current.breakerState)
                    val timer = current.timer
                    // The notification and channel state are touched only if the timer was still
                    // running, so stopping twice does not cancel or update again.
                    if (timer.isActive) {
                        timer.isActive = false
                        val notifier = host.notifier
                        val enabled = host.usageBreaker.isEnabled()
                        notifier.notifier.cancel(NotificationIds.USAGE_BREAKER)
                        notifier.usageStore.setChannelEnabled(ChannelId.USAGE_BREAKER, enabled)
                    }
                }
                newSession = null
            }
            breakerSession = newSession
            return
        }
    }
}
