/*
 * Starts, tracks and removes launcher entries, and holds the private space hide setting. launchApp
 * opens a shortcut's stored Intent or an app's main activity through LauncherApps, then hands the
 * entry to trackLaunch, which logs analytics events and queues a LaunchTask on the tracker's
 * scope. A launch that throws is never tracked and ends in a toast or a call to
 * Analytics.configureEntry. uninstallApp tries two system uninstall intents in turn, and
 * handleAction picks uninstalling or shortcut removal by entry type. The hide setting is a shared
 * preference that also backs the delegated shouldHidePrivateSpace property.
 */
package app.launcher

import kotlin.Lazy
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.launcher.Analytics.logEvent
import app.launcher.StateHost as DialogHost

class AppLaunchController(
    @JvmField val context: Context,
    @JvmField val coroutineScope: CoroutineScope,
    preferences: SharedPreferences,
    @JvmField internal val dialogHost: DialogHost,
    private val launcherHost: ProfileAppsController,
    private val activityStarter: EventContext,
    private val launchTracker: LaunchTracker,
    internal val uninstaller: ShortcutController2,
    @JvmField val launcherNavigator: ShortcutRepository,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val analytics: Downloader,
    @JvmField val lazyHelper: Lazy<*>,
    private val coroutineHelper: ExtraMarker,
    @JvmField internal val intentFactory: AppListStore,
    @JvmField val clock: WidgetPanelPresenter,
    private val preferenceStore: DialogPresenter,
    internal val privateSpaceChecker: HomeButtonHandler,
    @JvmField val userManager: CalendarEventSource,
    resourceProvider: ResourceHelper,
    @JvmField val appHider: ConfigHolder3,
    @JvmField val userHandle: MorningModeController,
    accessibilityCallback: AccessibilityCallback,
    lazyResolver: Lazy<ResultHolder3>
) : Badge {

    @JvmField val fontCache: LaunchListeners = LaunchListeners(accessibilityCallback, coroutineScope)
    @JvmField val lazyResolver: Lazy<ResultHolder3> = lazyResolver
    /**
     * Defaults to false until the sheet's switch stores a value; shouldHidePrivateSpace reads
     * through this object by delegation.
     */
    @JvmField val hidePrivateSpace: SharedPrefValue =
        sharedPrefValue(preferences, "dralalio.launcher.key.HIDE_PRIVATE_SPACE", initial = false)
    val shouldHidePrivateSpace: Boolean by
        hidePrivateSpace
    /**
     * Overwritten by every trackLaunch call, so it holds the last entry whose launch started
     * without throwing.
     */
    private var currentAction: AppEntry? = null

    /**
     * Asks for the usage since entry.timestamp, shows it as a prompt, and returns true only when
     * the dialog ends with a POSITIVE result.
     */
    suspend fun isPrivateSpaceHidden(item: AppEntry, entry: ActionNode): Boolean {
        val label = item.label
        // A scheduler of any other type makes this cast throw.
        val usageTime = (entry.scheduler as UsageTracker)
            .queryUsageTime(DateRange(entry.timestamp, System.currentTimeMillis()))
        // Whole minutes are truncated, so 125 seconds of usage is shown as 2.
        val minutes = usageTime.toLong(DurationUnit.MINUTES).toInt()
        val action = ShowPromptAction(label, item, minutes)
        val result = (dialogHost as StateStore).awaitDialog(action).result
        return result == DialogResult.POSITIVE
    }

    /**
     * The private space menu's hide toggle (DispatchFunction3 kind 2): shows the hide explanation
     * sheet (PrivateSpaceMenuAction mode 1), whose switch stores hidePrivateSpace.
     */
    suspend fun observeHideState() {
        (dialogHost as StateStore).delayThenGet(
                PrivateSpaceMenuAction(this, 1)
        )
    }

    /**
     * The quiet mode change runs in a coroutine, so this returns before it is applied; a null
     * hidden is passed on unchanged.
     */
    fun onPrivateSpaceToggled(hidden: Boolean?, profileType: ProfileType) {
        coroutineScope.launch {
            (coroutineHelper as FeatureFlags3).setQuietMode(hidden, profileType)
        }
    }

    fun launchApp(
        item: CategoryItem,
        view: View?,
        source: EventHandler?,
        bundle: Bundle?,
        i: Int
    ) {
        try {
            // Read before starting the activity, so the tracked page is the one shown at launch
            // time.
            val pageType = lazyResolver.value.currentState
            // A shortcut's lazy state must hold an Intent; any other value throws and is handled
            // by the catch below.
            if (item.isShortcut) {
                val value = item.lazyState.value as Intent
                // Without a view the bounds are null, so no launch origin is given.
                value.sourceBounds = view?.let { ParcelWriter.getViewBounds(it) }
                context.startActivity(value, bundle)
            } else {
                val target = item.componentName
                // App entries carry a component and a user, which lets activities in other
                // profiles be started.
                context.getSystemService(android.content.pm.LauncherApps::class.java).startMainActivity(
                    target.component,
                    target.user,
                    view?.let { ParcelWriter.getViewBounds(it) },
                    bundle
                )
            }
            trackLaunch(pageType, item, source, i)
        } catch (e: Exception) {
            // Every exception lands here: deletable entries and view-less launches get a toast,
            // while the rest go to Analytics.configureEntry.
            if (item.isDeletable || view == null) {
                Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show()
            } else {
                Analytics.configureEntry(activityStarter, item)
            }
        }
    }

    fun trackLaunch(
        pageType: PageType,
        entry: AppEntry,
        source: EventHandler?,
        i: Int
    ) {
        this.currentAction = entry
        val tracker = launchTracker as LaunchTrackerImpl
        val now = System.currentTimeMillis()
        val isPanel = source is PanelEventHandler
        val isActionItem = source is ActionItemSource
        val isItem = source is Ranked
        // Code 13 marks recents and code 10 marks the media section; both are only read from
        // Ranked sources, so any other source counts as neither.
        val isRecents = source is Ranked && source.rank() == 13
        // Usage events for an entry are sent at most once a minute.
        if (now >= entry.lastUpdated) {
            // A launch at t=1000 sets 61000, so a second launch at t=30000 skips these events but
            // still queues its LaunchTask.
            entry.lastUpdated = now + 60_000L
            val isMediaSection = source is Ranked && source.rank() == 10
            if (isActionItem) {
                logEvent(tracker.analytics, "open_action_item")
            }
            if (isMediaSection) {
                logEvent(tracker.analytics, "open_media_section_item")
            }
            if (isItem) {
                logEvent(tracker.analytics, "open_item")
            }
        }
        // Queued for every launch, throttled or not, with the same now that was compared above.
        tracker.scope.launch {
            LaunchTask(pageType, isActionItem, isPanel, isRecents, i, entry, tracker, now).invoke(this)
        }
    }

    fun uninstallApp(info: ActivityInfo2) {
        val component = info.component
        // Only the package is in this URI; the first intent replaces it with a package URI whose
        // fragment is the class name.
        val uri = Uri.parse("package:${component.packageName}")
        try {
            context.startActivity(
                Intent(Intent.ACTION_DELETE, uri)
                    .setData(
                        Uri.fromParts(
                            "package",
                            component.packageName,
                            component.className
                        )
                    )
                    .putExtra(Intent.EXTRA_USER, info.user)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // The fallback carries no user extra, so it does not name the entry's profile.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e1: ActivityNotFoundException) {
                // With both intents unresolved, the error is only reported and nothing is started.
                errorReporter.reportError(null, e1)
            }
        }
    }

    /**
     * A CategoryItem is uninstalled and a Card is removed as a shortcut; any other entry throws
     * SwitchCaseException.
     */
    suspend fun handleAction(item: AppEntry) {
        when (item) {
            is CategoryItem -> uninstallApp(item.componentName)
            is Card -> uninstaller.removeShortcut(item, null, true)
            else -> throw SwitchCaseException(item)
        }
    }

    companion object {
        /** The delegated properties, as Java readers index them (0: shouldHidePrivateSpace). */
        @JvmField
        val notifier: Array<kotlin.reflect.KProperty<*>> = arrayOf(AppLaunchController::shouldHidePrivateSpace)
    }
}
