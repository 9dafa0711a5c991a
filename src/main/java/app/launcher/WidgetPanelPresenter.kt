/*
 * Handles the widget and option panel actions of a launcher activity that must also be a
 * FeedManager, and registers itself as that manager's batch observer when it is built.
 * loadWidgetList gathers an app set, a partition and, for category items only, a routed package
 * list. It runs the partition and routing lookups on the IO dispatcher, then bundles the results
 * with the seven parts of the feedback into an AppOptionsShortcutItem and navigates the screen to
 * it. onWidgetTapped builds a new home state anchored at the tapped view's centre and logs
 * "open_action" at most once per three-minute window. The observer callbacks only log widget
 * additions.
 */
package app.launcher

import android.graphics.Point
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetPanelPresenter(
    private val activity: MarkerType,
    @JvmField val lifecycleScope: CoroutineScope3,
    private val stateHolder: StateStore,
    private val defaults: DefaultsHolder,
    private val analytics: Analytics2,
    private val layoutState: EventBus,
    private val calendarSource: CalendarSource,
    private val previewState: Marker,
    private val actionHandler: Archive,
) : BatchObserver {
    private lateinit var widgetSource: WidgetSource

    /**
     * Despite its name, this holds the time after which the next "open_action" may be logged. The
     * starting value of 0 lets the first tap log.
     */
    private var lastOpenActionTime = 0L

    /** The notification popup's unsent inline reply (NotificationPopup keeps it here while closed and restores it). */
    var draft: ReplyDraft? = null

    /**
     * This cast throws ClassCastException if the activity is not a FeedManager, so the presenter
     * cannot be built for any other activity.
     */
    init {
        (activity as FeedManager).addBatchObserver(this)
    }

    suspend fun loadWidgetList(
        target: AppEntry,
        screen: ResultHolder3,
        feedback: HapticFeedback,
    ) {
        val componentSource: AppSet? = Analytics.wrapRequest(activity, target)
        // A null app set throws IllegalArgumentException before any IO work starts.
        requireNotNull(componentSource)

        // This suspends while partitionFor runs off the main thread, and a null result fails the
        // requireNotNull check below.
        val state = withContext(Dispatchers.IO) {
            (activity as FeedManager).partitionFor(target)
        }
        requireNotNull(state)

        // Only CategoryItem targets get a routed package list. Every other target gets an empty
        // list.
        val enabledPackages: List<String?> = if (target is CategoryItem) {
            withContext(Dispatchers.IO) {
                actionHandler.route(target)
            }
        } else {
            emptyList()
        }

        val nextState: AppOptionsShortcutItem = AppOptionsShortcutItem(
            shortcut = target,
            appSet = componentSource,
            partition = state,
            shortcutList = enabledPackages,
            components = feedback.first,
            layoutConfig = feedback.second,
            placer = feedback.third,
            binder = feedback.fourth,
            scope = feedback.fifth,
            callbacks = feedback.sixth,
            downloader = feedback.seventh,
        )
        screen.navigateTo(nextState)
    }

    /**
     * Only app set id 3 is logged, and only when its widget list grew. Equal or smaller lists log
     * nothing.
     */
    override fun onUsageStateChanged(
        appSet: AppSet,
        oldWidgets: List<*>,
        newWidgets: List<*>,
        visibleWidgets: List<*>,
        invisibleWidgets: List<*>,
        animate: Boolean,
        added: Boolean,
    ) {
        // Log a widget addition
        if (appSet.id == 3 && newWidgets.size > oldWidgets.size) {
            Analytics.logEvent(analytics, "popup_widget_add")
        }
    }

    override fun onPackagesChanged(
        firstInvisibleWidgets: Set<*>,
        removedWidgets: Set<*>,
        secondInvisibleWidgets: Set<*>,
    ) {
        // Dummy implementation
    }

    fun onWidgetTapped(componentInfo: AppEntry, segmentId: Badge, handler: EventHandler?, view: View) {
        // An invalid entry is ignored completely, so no state change or logging happens.
        if (componentInfo.isValid) {
            val showLabel: Boolean = (calendarSource as ConfigProvider).getSettings().enabled
            val hasSummary: Boolean = componentInfo is Card && componentInfo.isCustomLaunch() &&
                handler is EventHandler && handler.type == 11
            val shareable: Boolean = componentInfo.componentKey == (IntPair(24, 6))

            // This is true when any of the three conditions above holds.
            val canUninstall: Boolean = showLabel || hasSummary || shareable

            val location = IntArray(2)
            view.getLocationInWindow(location)
            // For example, a view at window position (100, 200) that is 80 by 40 gives a centre of
            // (140, 220).
            val centerX = location[0] + (view.width / 2)
            val centerY = location[1] + (view.height / 2)
            val component = Point(centerX, centerY)

            require(componentInfo.isValid)
            val nextState = actionHandler.newState(
                source = this,
                componentInfo = componentInfo,
                component = component,
                showLabel = showLabel,
                canUninstall = canUninstall,
                data = segmentId,
            )
            // The new state replaces the current one in the HOME activity type.
            stateHolder.replaceState(nextState, ActivityType.HOME)

            val currentTime = System.currentTimeMillis()
            // For example, a tap at time t logs the event and moves the threshold to t+180000. A
            // tap at t+60000 is then not logged, and a tap after t+180000 logs again.
            if (currentTime > lastOpenActionTime) {
                // Log the open action at most once every three minutes
                lastOpenActionTime = currentTime + (3 * 60 * 1000)
                Analytics.logEvent(analytics, "open_action")
            }
        }
    }

    fun hideSuggestions() {
        // The tracking call runs only while the current state is a ShortcutPopupPresenter. In any
        // other state the method does nothing.
        if (stateHolder.getCurrentState() is ShortcutPopupPresenter) {
            Analytics.track(
                stateHolder, null, false, null, 5
            )
        }
    }

    companion object
}
