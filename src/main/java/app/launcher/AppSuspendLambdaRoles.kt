package app.launcher

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

// The parts AppSuspendLambda kinds 0, 3, 4 and 5 work on, with the members those kinds use. No
// class of the project constructs these kinds yet; the owners that do implement these roles.

/** Kind 0: a shortcut picker that keeps up to five selected shortcuts. */
interface SelectionController {
    /** The state shown while at least one shortcut is selected. */
    val selectionState: Any?
    val adapter: Any?
    val dialogs: SelectionDialogs
    val selectedItems: MutableCollection<ShortcutEntry>
    /** selectionState while something is selected, else null. */
    var activeState: Any?
    fun updateItem(shortcut: ShortcutEntry, adapter: Any?)
    fun refresh()
}

/** Kind 0's dialogs. */
interface SelectionDialogs {
    /** Asks whether [shortcut] is to be selected: a DialogResult, or COROUTINE_SUSPENDED and [continuation] resumed with it. */
    fun confirmSelection(shortcut: ShortcutEntry, continuation: Continuation<Any?>): Any?

    /** Tells the user no more shortcuts can be selected (five are already). */
    fun showSelectionLimit()
}

/** Kind 3: the calendar events setting, turned on once READ_CALENDAR is granted. */
interface CalendarSettingsController {
    /** The PermissionChecker that asks for the permission. */
    val permissionRequester: Any?
    val preferences: SharedPreferences
    /** The onboarding state (OnboardingManager) told of the change. */
    val changeNotifier: Any?
}

/** Kind 3's callback, run once the calendar events are enabled. */
fun interface EnableCallback {
    fun onEnabled()
}

/** Kind 4: the app list store that updates the given apps in one transaction, then refreshes. */
interface AppListRepository {
    /** The ThemeRepository whose current theme the update uses. */
    val themeRepository: Any?
    /** The TransactionRunner the update runs in. */
    val transactionRunner: Any?

    /** The list [kind] (0 or 1) the update reads, loaded when first needed (AppListProvider). */
    fun loadAppList(kind: Int): Any?

    /** Writes [apps] (UpdateAppsBlock's body); runs inside the transaction. */
    fun updateApps(apps: Collection<*>, flag: Boolean, theme: Any?, first: kotlin.Lazy<*>, second: kotlin.Lazy<*>, continuation: Continuation<Any?>): Any?

    /** Reloads the list: Unit, or COROUTINE_SUSPENDED and [continuation] resumed when done. */
    fun refresh(force: Boolean, continuation: Continuation<Any?>): Any?
}

interface ThemeRepository {
    fun currentTheme(): Any?
}

/** Runs [block] in a database transaction of the given mode. */
interface TransactionRunner {
    fun execute(mode: Int, block: (Continuation<Any?>) -> Any?, continuation: Continuation<Any?>): Any?
}

/** The lazily loaded list [kind] of [repository] (kind 4). */
class AppListProvider(private val repository: AppListRepository, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = repository.loadAppList(kind)
}

/** The transaction body of kind 4: the repository's update of [apps]. */
class UpdateAppsBlock(
    private val apps: Collection<*>,
    private val flag: Boolean,
    private val repository: AppListRepository,
    private val theme: Any?,
    private val first: kotlin.Lazy<*>,
    private val second: kotlin.Lazy<*>,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        repository.updateApps(apps, flag, theme, first, second, continuation)
}

/** Kind 5: turns the icon assistant on or off. */
interface IconAssistantController {
    /** The onboarding state (OnboardingManager) told of the change. */
    val changeNotifier: Any?
    val preferences: SharedPreferences
    val permissionManager: CategorizationPermission
    /** The AssistantIconController whose autocorrect setting picks the apply mode. */
    val assistantSettings: Any?

    /** Applies the icons for [request] in [mode]: Unit, or COROUTINE_SUSPENDED and [continuation] resumed when done. */
    fun applyIcons(request: ResultHolder3, mode: IconApplyMode, continuation: Continuation<Any?>): Any?
}

/** The app categorization permission (PERMISSION_APP_CATEGORIZATION in [preferences]), asked for one feature. */
interface CategorizationPermission {
    val preferences: SharedPreferences
    /** True when the user allows it; or COROUTINE_SUSPENDED and [continuation] resumed with the answer. */
    fun requestPermission(feature: IconPackType, continuation: Continuation<Any?>): Any?
}
