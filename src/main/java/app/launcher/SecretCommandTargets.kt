package app.launcher

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The services SecretCommandHandler (ProviderHolder.kt) resolves from the container and the
 * pieces it builds for its commands. None of them is declared elsewhere in the code: each holds
 * only the members the handler uses, with the plainest behaviour their names and use imply.
 * Nothing here reads or writes purchase, licence or trial state.
 */

/** The debug overlay (command 38 shows it); it only records whether it is to be shown. */
class DebugOverlay {
    @Volatile private var shown = false

    fun setVisible(visible: Boolean) {
        shown = visible
    }

    fun isShown(): Boolean = shown
}

/** The layout mode commands 33 to 35 switch between (1, 2 or 3). */
class LayoutModeManager {
    @Volatile var layoutMode = 0
        private set

    fun setMode(mode: Int) {
        layoutMode = mode
    }
}

/** Debug switch command 70 flips; its observers are told after every change. */
class DebugFlags {
    @JvmField var enabled = false
    @JvmField val observers = Observers()

    fun interface Observer {
        fun onFlagChanged()
    }

    class Observers {
        @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<Observer>()
    }
}

/*
 * The widget commands (68, 69, 72) work on the home widgets' own store: the model's placed widgets
 * (LauncherModel.getWidgets, UserAppItem rows of the Widget table), rewritten through the model's
 * WidgetUpdateTask (widget id, width, height, flags; null keeps the stored value).
 */

/** The model update DialogHelpers.submitUpdate is the defaults form of; [options] are the flags. */
suspend fun LauncherModel.updateWidget(widget: UserAppItem, widgetId: Int? = null, width: Int? = null,
                                       height: Int? = null, options: Int? = null): Any? =
    startTask(18, WidgetUpdateTask(widget, widgetId, width, height, options))

/** The manager's widget state as the widget commands read it: [widgets] are the model's placed widgets. */
val WidgetHostManager.widgetState: WidgetHostManager get() = this

@Suppress("UNCHECKED_CAST")
val WidgetHostManager.widgets: List<UserAppItem> get() = dispatcher.getWidgets() as List<UserAppItem>

/** The manager's coroutine scope (command 72 launches its widget block there). */
val WidgetHostManager.scope: CoroutineScope get() = coroutineScope

/** A placed widget's option bits (its Widget row's flags). */
val UserAppItem.options: Int get() = flags

/** The favorites' top padding, as command 69 sets it. */
fun FavoritesPaddingController.setTopPadding(topPadding: Int) = setFavoritesTopPadding(topPadding)

/** Applies [update] to each of [widgets]. */
suspend fun LauncherModel.updateAll(widgets: List<UserAppItem>, update: WidgetHeightUpdate) {
    for (widget in widgets) update.apply(widget)
}

/** Command 69's per-widget step: the widget gets [height], everything else is kept. */
class WidgetHeightUpdate(
    @JvmField val updater: LauncherModel,
    @JvmField val height: Int,
    @JvmField val handler: SecretCommandHandler
) {
    suspend fun apply(widget: UserAppItem) {
        updater.updateWidget(widget, height = height)
    }
}

/**
 * Command 72's block on the widget manager's scope (kind 0): every placed widget's row is written
 * back through the manager (WidgetMapTask), which tells the model's listeners, so whatever shows
 * the widgets reads the current rows again. Which widget work the command did is not in the code.
 */
class WidgetTask(
    @JvmField val manager: WidgetHostManager,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        manager.mapWidgets(manager.dispatcher.getWidgets() as List<UserAppItem>) { _, _ -> Unit }
    }
}

/**
 * Commands 58 and 59 launch on the purchase manager's scope (its AppScope2): the block runs on the
 * container's app scope (CoroutineScope3), the one the manager's launchScope is.
 */
fun AppScope2.launch(block: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
    org.koin.core.context.GlobalContext.get().get<CoroutineScope3>().launch(block = block)

/** The usage events of the apps over a time range, from the system's usage statistics. */
class UsageHistory(@JvmField val context: Context) {
    private val loaded = java.util.concurrent.CopyOnWriteArrayList<UsageStats>()

    suspend fun load(range: LongRange): List<UsageStats> = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, range.first, range.last)
        loaded.clear()
        loaded.addAll(stats)
        stats
    }

    fun clear() {
        loaded.clear()
    }
}

/**
 * Command 15 and 17's block (kinds 0 and 1): debug purchase-flag toggles. They change no purchase
 * state: they refuse, which executeCommand shows as its error dialog.
 */
class PurchaseFlagToggle(
    @JvmField val handler: SecretCommandHandler,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        throw SecretCommandException("Error while toggling purchase flags")
}

/** The debug override refuses: no purchase state is ever overridden; the toast then shows the state honestly. */
var PurchaseManager.debugPurchaseOverride: Boolean get() = false; set(value) {}

/** Command 16's block (kind 27): the same debug purchase toggle; it refuses as well. */
class PurchaseStateTask(
    @JvmField val handler: SecretCommandHandler,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? =
        throw SecretCommandException("Error while toggling purchase flags")
}

/**
 * Commands 58 and 59 on the purchase manager's scope: 3 lists the stored purchases' order data
 * (PurchaseManager.logOrderId, the debug order-id dialog), 2 re-reads and restores the purchases
 * from Play (checkAllPurchases; billing answers what Play holds, nothing is granted here).
 */
class PurchaseTask(
    @JvmField val manager: PurchaseManager,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> manager.logOrderId(org.koin.core.context.GlobalContext.get().get<StateStore>())
            else -> manager.checkAllPurchases()
        }
    }
}

/**
 * The notification log command 24 shows: NotificationDebugReport's report of the notifications the
 * running listener holds now (the listener, a service, is the context its strings come from).
 */
class NotificationLog(@JvmField val database: Database, @JvmField val listener: NotificationListener) {
    val text: String
        get() = NotificationDebugReport(listener, listener).report
}

/** Everything the notification feature hands its commands: its controller. */
class NotificationFeature(@JvmField val controller: NotificationController)

class NotificationController(
    @JvmField val context: Context,
    @JvmField val repository: NotificationRepository,
    @JvmField val dialogHost: StateHost
) {
    @Volatile var settings: NotificationPrefs? = null
        private set

    fun applySettings(settings: NotificationPrefs) {
        this.settings = settings
    }
}

class NotificationRepository(@JvmField val database: Database)

/**
 * The notification settings command 4 applies again (SecretCommandHandler names it
 * NotificationSettings; that name is the listener's settings class LauncherTask reads).
 */
class NotificationPrefs(@JvmField val prefs: SharedPreferences)

/** Writes the home screen's layout somewhere (command 32); the exporter comes from its factory. */
class ExporterFactory(@JvmField val context: Context) {
    fun createExporter(): LayoutExporter = LayoutExporter(context)
}

/** Where an export goes: an output stream the exporter writes the layout text to. */
class ExportTarget(@JvmField val open: () -> java.io.OutputStream)

class LayoutExporter(@JvmField val context: Context) {
    /** Writes the home controller's stored preferences, one "key=Type:value" line each. */
    fun export(home: HomeController, target: ExportTarget) {
        target.open().bufferedWriter().use { out ->
            for ((key, value) in home.preferences.all.toSortedMap()) {
                out.append(key).append('=').append(value?.javaClass?.simpleName).append(':').append(value.toString()).append('\n')
            }
        }
    }
}

/**
 * Restores a home layout written by [LayoutExporter] (command 76), each value with the type it was
 * written with; a line whose type the text cannot carry (string sets) is skipped.
 */
class LayoutBackup(@JvmField val source: ExportTarget?, @JvmField val input: () -> java.io.InputStream) {
    fun restore(home: HomeController) {
        val editor = home.preferences.edit()
        input().bufferedReader().useLines { lines ->
            for (line in lines) {
                val split = line.indexOf('=')
                val typeEnd = line.indexOf(':', split + 1)
                if (split <= 0 || typeEnd < 0) continue
                val key = line.substring(0, split)
                val value = line.substring(typeEnd + 1)
                when (line.substring(split + 1, typeEnd)) {
                    "String" -> editor.putString(key, value)
                    "Boolean" -> editor.putBoolean(key, value.toBoolean())
                    "Integer" -> value.toIntOrNull()?.let { editor.putInt(key, it) }
                    "Long" -> value.toLongOrNull()?.let { editor.putLong(key, it) }
                    "Float" -> value.toFloatOrNull()?.let { editor.putFloat(key, it) }
                }
            }
        }
        editor.apply()
    }
}

/** Clears this app's cache directory (command 5). */
class DataCleaner(@JvmField val context: Context) {
    fun clear() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** The installed apps as the launcher lists them (command 77 preloads their icons). */
class AppCatalog(@JvmField val model: AppsProviderHolder) {
    fun loadApps(): List<Any?> = (model as LauncherModel).getActiveItems()
}

/**
 * Sets a work profile up (command 11). Only the check is in the code: with a work profile there is
 * nothing to set up. What the setup does without one (with the app list source and the error
 * reporter it is handed) is not in the code; this app declares no device admin, so it cannot
 * provision a managed profile itself.
 */
object ProfileSetup {
    @JvmStatic
    internal fun setUp(profiles: FeatureFlags3, apps: SaveSystemBinding, errors: ErrorReporter, owner: Any?, type: ProfileType) {
        if (type != ProfileType.WORK || profiles.hasWorkProfile()) return
    }
}

/** Syncs the remote feature configuration (command 13). */
class FeatureSync(@JvmField val remoteConfig: RemoteSettings) {
    fun sync(force: Boolean) {
        remoteConfig.fetch(force)
    }
}

/** Syncs the signed-in account with the backend (command 44). */
class SyncManager(@JvmField val accounts: AccountService) {
    suspend fun sync(force: Boolean) {
        accounts.sync(force)
    }
}

/** Command 61: the account service re-reads the signed-in session from the backend. */
suspend fun AccountService.sync(force: Boolean) {
    (this as dralalio.launcher.niagarald.AccountManager).refreshSession()
}

/** Rebuilds the sorted index of the installed apps (command 64): it is re-sorted on next use. */
class IndexUpdater(@JvmField val model: AppsProviderHolder) {
    fun update(force: Boolean) {
        (model as LauncherModel).invalidateSortedItems()
    }
}

/** Which release channel this install follows (commands 20, 21). */
class ReleaseChannel {
    companion object {
        /** Whether Google Play, which serves the release channels, is installed here. */
        @JvmStatic
        fun checkAvailability(): Boolean = try {
            org.koin.core.context.GlobalContext.get().get<Context>().packageManager
                .getPackageInfo("com.android.vending", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }
}

/** The screen navigation command 37 opens the picker screen through. */
class ScreenRouter {
    fun open(screen: Class<*>): ScreenRequest = ScreenRequest(screen)

    companion object {
        private val router = ScreenRouter()

        @JvmStatic
        fun current(): ScreenRouter = router
    }
}

class PickerScreen

class ScreenRequest(@JvmField val screen: Class<*>) {
    @JvmField var immediate = false
    @JvmField var callback: HelperCallback? = null

    fun setImmediate(immediate: Boolean): ScreenRequest {
        this.immediate = immediate
        return this
    }

    fun onResult(callback: HelperCallback): ScreenRequest {
        this.callback = callback
        return this
    }
}

/** The result callback of a screen opened by a command (kind 9: keeps what was picked). */
class HelperCallback(@JvmField val kind: Int, @JvmField val helper: DeviceReportCollector) {
    @Volatile @JvmField var result: Any? = null

    fun onResult(result: Any?) {
        this.result = result
    }
}

/** The text scale the current font measures at (command 41). */
class TextScaler(@JvmField val context: Context) {
    val fontMetrics: FontMetrics get() = FontMetrics(context.resources.configuration.fontScale)

    class FontMetrics(@JvmField val fontScale: Float) {
        fun measure(primary: Boolean, uppercase: Boolean): Measurement = Measurement(fontScale)
    }

    class Measurement(@JvmField val scale: Float)
}

/** Asks for usage access (command 65): the system settings page unless it is already granted. */
class UsageAccessDialog(activity: android.app.Activity, permissions: PermissionChecker, errors: ErrorReporter) {
    init {
        if (!permissions.hasUsageStatsAccess()) {
            try {
                activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
            } catch (e: android.content.ActivityNotFoundException) {
                errors.report(null, e)
            }
        }
    }
}

/** Flips a boolean preference ([toggleBoolean]) and returns the new value; [commit] also writes it at once. */
fun toggleSetting(prefs: SharedPreferences, key: String, defaultValue: Boolean, commit: Boolean): Boolean =
    toggleBoolean(prefs, key, defaultValue).also { if (commit) prefs.edit().commit() }

/** The lock-screen controller's preferences (command 73 toggles the workaround there). */
val LockScreenController.store: SharedPreferences get() = environment

/** Command 77: loads the icons of [apps] ahead of their first use (the entries cache them). */
suspend fun IconCache.preload(apps: List<Any?>) {
    val context = org.koin.core.context.GlobalContext.get().get<Context>()
    for (app in apps) {
        if (app is AppEntry) app.fetchIcon(context, false)
    }
}

/** Collects the usage statistics (command 84). */
class StatsCollector(@JvmField val history: UsageHistory) {
    suspend fun collect() {
        val now = System.currentTimeMillis()
        history.load(LongRange(now - 86_400_000L, now))
    }
}

/** Reschedules the retention reminder work (command 86), as RetentionScheduler plans it. */
class ReminderScheduler(
    @JvmField val scheduler: WorkScheduler,
    @JvmField val prefs: SharedPreferences,
    @JvmField val launcherState: DefaultLauncherManager
) {
    suspend fun reschedule() {
        RetentionScheduler().scheduleRetention(
            scheduler as CoroutineScope2, prefs, launcherState as ArcadeSettings
        )
    }
}

/**
 * The digital-wellbeing report upload (commands 82, 83): the one-time usage-report upload work is
 * enqueued, as command 14 does it.
 */
class WellbeingReporter(@JvmField val uploader: Uploader) {
    class Uploader(@JvmField val context: Context, @JvmField val scheduler: WorkScheduler) {
        /** Gathers [extras] for the report and enqueues its upload. */
        suspend fun upload(force: Boolean, extras: (Context) -> Any?): kotlin.Result<Unit> {
            extras(context)
            return enqueueWork(scheduler, ReportType.USAGE_REPORT_UPLOAD_ONE_TIME, androidx.work.Constraints.Builder().build())
        }
    }

    companion object {
        @JvmStatic
        suspend fun sendReport(reporter: WellbeingReporter) {
            reporter.uploader.upload(true) { emptyList<Any?>() }
        }
    }
}

/**
 * The arcade game's dependencies (command 80), as SecretCommandHandler reads them: the
 * bundle is ClockDialogArgs, in HomeLayoutHelper's (the game's) constructor order.
 */
val ClockDialogArgs.config: Context get() = preferences
val ClockDialogArgs.assets: CoroutineScope get() = appRepository
val ClockDialogArgs.audio: HomeRepository get() = iconRepository
val ClockDialogArgs.haptics: HomePayload get() = fontRepository
val ClockDialogArgs.scores: AnimationEffect get() = themeRepository
val ClockDialogArgs.prefs: SharedPreferences get() = calendarRepository
val ClockDialogArgs.analytics: AnalyticsLogger get() = alarmRepository
val ClockDialogArgs.dispatcher: Glyphs get() = weatherRepository

/** The home view as command 78 reaches its widget host. */
class HomeView(@JvmField val widgetHost: HomeWidgetHost)

class HomeWidgetHost(@JvmField val cellFactory: CellFactory, @JvmField val widgetManager: WidgetCells)

/** The home view's cells waiting to be placed. */
class WidgetCells {
    @JvmField val placements = Placements()
}

/** Builds empty widget cells of a span. */
class CellFactory {
    fun create(span: Int): WidgetCell = WidgetCell(span)
}

class WidgetCell(@JvmField val span: Int)

/** The cells waiting to be placed on the home screen, in the order they were submitted. */
class Placements {
    @JvmField val pending = java.util.concurrent.ConcurrentLinkedQueue<WidgetCell>()

    fun submit(cell: WidgetCell) {
        pending.add(cell)
    }
}

/** Command 56: the default-launcher prompt opens the system's home-app chooser. */
suspend fun DialogPresenter.showPicker(host: StateHost) {
    (this as DefaultLauncherController).launchHomeChooser(null, true)
}
