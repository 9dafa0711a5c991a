package app.launcher

import dralalio.launcher.weather.location.NoLocationException
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.Continuation
// The contact search settings' dependencies: cacheStore is the ConfigHolder3 binding, the permission checker.
import app.launcher.AppDependencies as ContactsAccessHost
// Kind 5's stored flag; kind 6's diff of the stored system shortcuts; the default branch's survey tip.
import app.launcher.BooleanPreference as TransitionHost
import app.launcher.ComponentChangeDetector as ShortcutDiffTask
import app.launcher.UsageBreakerSurvey as ContinuationOwner
import app.launcher.BatchEvent as PromptType
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * One suspend block that runs a different action per resumeIndex; switchView is cast to the type
 * each variant expects, so a mismatched pairing fails with ClassCastException.
 */
class ToggleSwitchSync(
    private val switchView: Any,
    private val checked: Boolean,
    private val resumeIndex: Int
) : suspend (Any?) -> Any? {

    /** The Java callers' form (the launched block, its completion always null at creation). */
    constructor(switchView: Any, checked: Boolean, completion: Continuation<*>?, resumeIndex: Int) :
        this(switchView, checked, resumeIndex)

    /** The same, as the settings rows pass it: the switch's state first, then what it drives. */
    constructor(checked: Boolean, switchView: Any, completion: Continuation<*>?, resumeIndex: Int) :
        this(switchView, checked, resumeIndex)

    // Only variant 5 reads the argument (the collected Boolean); the others ignore it.
    override suspend fun invoke(arg: Any?): Any? {
        when (resumeIndex) {
            0 -> {
                // The 800 ms pause runs before the switch state is set; cancelling during it
                // leaves the switch unchanged.
                delay(800L)
                (switchView as SwitchMaterial).isChecked = checked
                return Unit
            }

            1 -> {
                val preview = switchView as com.google.android.gms.location.FusedLocationProviderClient
                return suspendCancellableCoroutine { cont ->
                    val tokenSource = com.google.android.gms.tasks.CancellationTokenSource()
                    try {
                        // Priority 104 is requested when checked is true, otherwise 102; the token
                        // from tokenSource lets the request be cancelled.
                        val task = preview.getCurrentLocation(if (checked) 104 else 102, tokenSource.token)
                        val onSuccess = LocationResultAdapter(cont, 0)
                        task.addOnSuccessListener(
                            SharedInstances.LAZY_INSTANCE,
                            { onSuccess.invoke(it) }
                        )
                        task.addOnFailureListener(SharedInstances.LAZY_INSTANCE, LocationResultHandler(cont)::onError)
                    } catch (e: SecurityException) {
                        // A SecurityException while requesting is turned into NoLocationException,
                        // so callers see one failure type for missing location access.
                        cont.resumeWithException(NoLocationException(null, e, 1))
                    }
                    // Registered after the try, so cancelling the coroutine also cancels the
                    // pending location request through tokenSource.
                    cont.invokeOnCancellation { tokenSource.cancel() }
                }
            }

            2 -> {
                val syncHandler = switchView as AudioRouteMonitor
                val route = checked
                syncHandler.checkBluetoothAudio(route)
                return Unit
            }

            3 -> {
                val switchContainer = switchView as NotificationDiagnostics
                // Access is requested only when turning on with the listener inactive; every other
                // case updates the dialog instead.
                if (checked && !(switchContainer.host as NotificationDotsController).isListenerActive()) {
                    switchContainer.ensureNotificationAccess()
                } else {
                    (switchContainer.dialogHelper as Throttler).setFlag(true, 16L)
                }
                return Unit
            }

            4 -> {
                // Nothing happens when unchecked; no permission is revoked.
                if (checked) {
                    ((switchView as ContactsAccessHost).cacheStore as PermissionChecker)
                        .requestPermission("android.permission.READ_CONTACTS")
                }
                return Unit
            }

            5 -> {
                val setup = switchView as SharedPrefValueHolder
                val details = setup.secondary as TransitionHost
                val enabled = arg as Boolean
                // When the collected value is false, the flag is cleared without opening settings.
                if (!enabled) {
                    details.setFlag(false)
                    return Unit
                }
                (setup.primary as Lifecycle).openNetworkSettings()
                details.setFlag(true)
                return Unit
            }

            6 -> {
                val host = switchView as ShortcutHost
                val initListener = host.areAppShortcutsInitialized
                val ready = withContext(BackgroundDispatcher.instance, ShortcutAccessCheck(host, null, 1)) as Boolean
                // The access check is retried once after 10 s; if it still fails, nothing more is
                // done.
                if (!ready) {
                    // Check once more after a 10 s pause
                    delay(10000L)
                    val readyLater = withContext(BackgroundDispatcher.instance, ShortcutAccessCheck(host, null, 0)) as Boolean
                    if (!readyLater) {
                        return Unit
                    }
                }
                // The first successful pass only initializes shortcuts; diffing starts on a later
                // run once the flag is set.
                if (!(initListener.get() as Boolean)) {
                    val deps = host.setupDependencies
                    val initializer = ShortcutInitializer(
                        deps.context,
                        deps.launcherApps,
                        deps.appRepository,
                        deps.shortcutRepository,
                        deps.preferences,
                        7
                    )
                    // The flag is set only when initialization reports success, so a failed run is
                    // tried again next time.
                    if (initializer.run() as Boolean) {
                        initListener.set(true)
                    }
                    return Unit
                }
                val source = host.shortcutSource
                val diffTask = ShortcutDiffTask(8, source.context, source.launcherApps)
                val changed = withContext(ShortcutDispatcher.instance, SuspendTask(diffTask, null, 10) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Set<*>
                // An empty diff skips both the log and the repository update.
                if (!changed.isEmpty()) {
                    AppLog.info(
                        "onNougatShortcutsChanged: %s",
                        changed
                    )
                    host.shortcutRepository.onShortcutsChanged(changed)
                }
                return Unit
            }

            else -> {
                val reward = switchView as ContinuationOwner
                val enabledDefault = reward.repository.get("usage_breaker_survey_enabled") == true
                val eligible = UsageConditions.check(
                    reward.usageTracker.source,
                    true,
                    false,
                    SurveyCondition(0)
                ) as Boolean
                // The survey is pending only when enabled, eligible and not yet completed;
                // otherwise it stays false.
                var surveyPending = false
                if (enabledDefault && eligible) {
                    if (!(reward.surveyCompleted.get() as Boolean)) {
                        surveyPending = true
                    }
                }
                // Written before notify so the navigator reads the current value.
                reward.surveyPending = surveyPending
                reward.navigator.notify(PromptType.USAGE_BREAKER_SURVEY, reward)
                return Unit
            }
        }
    }
}

/**
 * The Nougat-shortcut sync as ToggleSwitchSync kind 6 runs it: the launcher's stored system
 * shortcuts kept in step with LauncherApps. [areAppShortcutsInitialized] is the stored
 * N_SHORTCUTS_INITIALIZED flag that the settings migrations clear.
 */
class ShortcutHost(
    @JvmField val context: Context,
    @JvmField val launcherApps: LauncherShortcutCallback,
    databaseHolder: DatabaseHolder,
    @JvmField val shortcutRepository: PinnedShortcutManager,
    @JvmField val preferences: SharedPreferences,
) {
    @JvmField val areAppShortcutsInitialized =
        app.launcher.BooleanPreference(preferences, "dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)

    /** The launcher model holding the stored shortcuts. */
    @JvmField val appRepository: AppsProviderHolder = shortcutRepository.appsProvider

    /** What the first pass's initializer is built from: this host's own dependencies. */
    @JvmField val setupDependencies: ShortcutHost = this

    /** What the diff (ComponentChangeDetector) compares: the stored rows' database and LauncherApps. */
    @JvmField val shortcutSource = Source(databaseHolder, launcherApps)

    /** The diff's two sides: [context] holds the stored rows' database, [launcherApps] the system's. */
    class Source(@JvmField val context: DatabaseHolder, @JvmField val launcherApps: LauncherShortcutCallback)
}

/** Whether the launcher may read shortcuts now (LauncherApps' host permission); kind 1 is the first check, 0 the retry. */
class ShortcutAccessCheck(
    private val host: ShortcutHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host.launcherApps.hasHostPermission()
}

/**
 * The first pass of the sync: every stored system shortcut is rewritten from what LauncherApps
 * reports for it (PinnedShortcutManager.updateNougatShortcuts over their packages). True once
 * handed on.
 */
class ShortcutInitializer(
    @JvmField val context: Context,
    @JvmField val launcherApps: LauncherShortcutCallback,
    @JvmField val appRepository: AppsProviderHolder,
    @JvmField val shortcutRepository: PinnedShortcutManager,
    @JvmField val preferences: SharedPreferences,
    @JvmField val kind: Int,
) {
    fun run(): Boolean {
        val users = launcherApps.userRepository as FeatureFlags3
        val packages = LinkedHashSet<PackageKey>()
        for (item in (appRepository as LauncherModel).getAllItems()) {
            if (item is Card && item.launchType == 0) {
                packages.add(PackageKey(item.userInfo.packageName, users.getSerialNumber(item.userInfo.user)))
            }
        }
        if (packages.isNotEmpty()) {
            shortcutRepository.updateNougatShortcuts(packages)
        }
        return true
    }
}

/** The dispatcher the shortcut diff's database and LauncherApps reads run on. */
object ShortcutDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}

/** The changed packages' shortcuts are rewritten from LauncherApps (the repository's change handler). */
fun PinnedShortcutManager.onShortcutsChanged(packages: Set<*>) = updateNougatShortcuts(packages)

/**
 * What kind 5 drives: [primary] the backend client (Lifecycle) whose network settings it opens,
 * [secondary] the stored flag it sets.
 */
class SharedPrefValueHolder(@JvmField val primary: ApiClient, @JvmField val secondary: app.launcher.BooleanPreference)

/** Stores [value] under the preference's key. */
fun app.launcher.BooleanPreference.setFlag(value: Boolean) = setValue(value)

fun app.launcher.BooleanPreference.set(value: Boolean) = setValue(value)

/** The survey tip's prompt tracker, through which the default branch tells it. */
internal val app.launcher.UsageBreakerSurvey.navigator: TutorialEntryTracker get() = promptTracker

/** Tells the tracker that [provider]'s tip of [type] may have changed (TutorialEntryTracker.updateEntry). */
fun TutorialEntryTracker.notify(type: app.launcher.BatchEvent, provider: SurveyPromptProvider) = updateEntry(type, provider)

/** The usage breaker a usage survey is about, as its eligibility check reads it ([source]). */
class UsageSurveyTracker(@JvmField val source: UsageBreaker)

/** The usage conditions a survey tip is offered under. */
object UsageConditions {
    /**
     * True when [source] is switched on as [enabled] asks, its debug mode is as [debug] asks, and
     * [condition] holds for it.
     */
    fun check(source: UsageBreaker, enabled: Boolean, debug: Boolean, condition: SurveyCondition): Boolean =
        source.isEnabled() == enabled && (source.debugUsageBreaker == true) == debug && condition.test(source)
}

/** A condition on the usage breaker's use; kind 0: it watches at least one app. */
class SurveyCondition(@JvmField val kind: Int) {
    fun test(breaker: UsageBreaker): Boolean = when (kind) {
        0 -> breaker.watchedApps.isNotEmpty()
        else -> throw IllegalArgumentException("no survey condition of kind $kind")
    }
}
