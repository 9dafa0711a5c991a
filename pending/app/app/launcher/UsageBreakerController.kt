package app.launcher

import android.content.SharedPreferences
import android.database.sqlite.SQLiteException

import dralalio.launcher.R

class UsageBreakerController(
    feed: FeedManager,
    preferences: SharedPreferences,
    val owner: UsageOwner,
    val environment: AppSettingsLoader,
    val config: UsageBreakerConfig,
    val usageBreaker: UsageBreaker,
    val permissionChecker: PermissionChecker,
    val notifier: UsageBreakerNotifier,
    val entries: NotificationEntries,
    val dispatcher: CoroutineScope2,
    val settings: ThemeSettings,
    val iconCache: IconCache2,
    val resultHolder: AccessibilityManager2,
    val ioDispatcher: LoaderManager2,
    val delayer: Repository,
    val bundle: ComponentBundle,
) : TipProvider,
    BatchObserver,
    PromptProvider,
    SharedPreferences.OnSharedPreferenceChangeListener,
    AppDrawerListener {

    var breakerSession: UsageBreakerController2? = null
    val usageState: AppSet

    init {
        val feedManager = feed as FeedManagerImpl
        usageState = feedManager.appList
        // Below Pie nothing is registered and no session is ever started, which is why the
        // callbacks check the version.
        if (BuildVersions.atLeastPie) {
            feedManager.register(this)
            SettingsListeners.register(settings, this)
            preferences.registerOnSharedPreferenceChangeListener(this)
            updateBreaker()
        }
    }

    override fun createTip(
        event: BatchEvent,
        args: BatchEventArgs
    ): TipResult {
        // This provider handles only the missing usage access tip; any other event throws.
        require(event == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        return TipFactory.create(
            args.factory as TipFactory,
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

        // Usage is recorded only when the breaker is enabled and usage is not currently allowed.
        if (enabled && !(usageBreaker as UsageBreakerImpl).isUsageAllowed()) {

            recordUsage(event)
        }
    }

    suspend fun recordUsage(event: UsageEvent) {

        val startTime = normalizeTime(event.timestamp)
        val now = System.currentTimeMillis()
        val duration = now - startTime
        val limit = (environment as AppSettingsLoaderImpl).retryLimit
        // Duration runs from the normalized event start to now, e.g. start 1,000 and now 61,000
        // give 60,000 ms.
        val entity = ActivityEntity(8, limit, 0, duration, startTime)
        try {
            delayer.insert(entity)
        } catch (e: SQLiteException) {
            return
        }
    }

    override fun onUsageStateChanged(
        state: AppSet,
        added: List<String>,
        removed: List<String>,
        changed: List<String>,
        unchanged: List<String>,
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

    override fun onEventBatch(batch: EventBatch) {
        check(BuildVersions.atLeastPie)
        updateBreaker()
    }

    override fun onPackagesChanged(added: Set<String>, removed: Set<String>, changed: Set<String>) {}

    override fun shouldShowTip(event: BatchEvent): Boolean {
        require(event == BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION)
        // The tip shows only while usage stats access is missing and the breaker is enabled.
        return !(permissionChecker as PermissionCheckerImpl).hasUsageStatsAccess() &&
            (usageBreaker as UsageBreakerImpl).isEnabled()
    }

    // Starts or tears down the breaker session so that it matches the current settings.
    fun updateBreaker() {
        val session = breakerSession
        val hasSession = session != null
        // Running needs the breaker enabled, at least one app in the usage set, and the theme
        // settings state enabled; any one false stops the session.
        val shouldRun = (usageBreaker as UsageBreakerImpl).isEnabled() &&
            usageState.apps.isNotEmpty() &&
            (settings as ThemeSettingsImpl).currentState().enabled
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
                    val host = current.host
                    (current.state as BreakerStateStore).listeners.remove(current)
                    current.registry.pending.remove(current)
                    (current.feedManager as FeedManagerImpl).unregister(current)
                    (current.dotsController as DotsControllerImpl).rebindListeners.remove(current)
                    host.entries.updateEntry(BatchEvent.USAGE_BREAKER_NO_USAGE_PERMISSION, host)
                    current.config.host.unregister(current)
                    // The stopped state wraps the previous state and is pushed through setState so
                    // observers see the transition.
                    current.breakerState = StoppedState(current.breakerState)
                    current.setState(current.breakerState)
                    val timer = current.timer
                    // The notification and channel state are touched only if the timer was still
                    // running, so stopping twice does not cancel or update again.
                    if (timer.running) {
                        timer.running = false
                        val notifier = host.notifier
                        val enabled = (host.usageBreaker as UsageBreakerImpl).isEnabled()
                        ((notifier.notifier.holder as LazyHolder).value as NotificationHelper).manager.cancel(null, 2)
                        notifier.usageStore.update(ChannelId.USAGE_BREAKER, enabled)
                    }
                }
                newSession = null
            }
            breakerSession = newSession
            return
        }
    }
}
