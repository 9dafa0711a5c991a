/*
 * Runs one of several launcher actions as a resumable coroutine body: shortcut selection, app and
 * activity icon building, calendar permission enabling, app list updating, icon assistant
 * toggling, and icon loading for app, package and widget entries. The three fields receiver,
 * payload and flag are cast to whatever the chosen caseIndex expects. invoke builds a fresh
 * instance through create and starts it at label 0. Each branch sets label before a suspending
 * call and returns COROUTINE_SUSPENDED when that call suspends. On resume, invokeSuspend re-enters
 * the same branch and reads the awaited value from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlin.Result

import app.launcher.ProfileSource as CustomIconDao
// The factory's shaped icon (IconFactory wraps adaptive icons in it): only the user badge is added.
import app.launcher.IconDrawable as PreparedIconDrawable
import app.launcher.PermissionChecker as PermissionRequester
import app.launcher.IconPackType as PermissionFeature
import app.launcher.AssistantIconController as AssistantSettings
import app.launcher.ResultHolder3 as IconRequest
import app.launcher.DbQueryTask as CustomIconQuery
import app.launcher.AdaptiveIconShapeManager as DisplaySettings
import app.launcher.IconApplyMode as IconAssistantMode
import app.launcher.OnboardingManager as ChangeNotifier
import app.launcher.IconProvider as IconRepository
import app.launcher.IconFactory as DefaultIconFactory
import app.launcher.IconSource as CustomIconSource
import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.UserHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine body shared by several launcher actions: caseIndex picks the action,
// label records the suspension point to resume from.
class AppSuspendLambda(
    val receiver: Any?,
    val payload: Any?,
    val flag: Boolean,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Resume point within the current branch. 0 means a fresh start, and each branch raises it
     * just before its suspending call. A value the branch does not handle throws
     * IllegalStateException.
     */
    var label = 0

    /**
     * Takes the same five values with flag and payload in swapped positions and delegates to the
     * primary constructor, so the stored fields are identical whichever order a caller uses.
     */
    constructor(receiver: Any?, flag: Boolean, payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(receiver, payload, flag, completion, caseIndex)

    /**
     * A third argument order, flag first, also delegating unchanged to the primary constructor.
     */
    constructor(flag: Boolean, receiver: Any?, payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(receiver, payload, flag, completion, caseIndex)

    /**
     * Called with Result.success(Unit) for the first step and with the awaited value or failure on
     * each resume. It returns either the branch's final value or COROUTINE_SUSPENDED.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // caseIndex is fixed per instance, so every resume of one instance re-enters the same
        // branch. Any value other than 0 to 7 takes the widget icon branch.
        when (caseIndex) {
            0 -> {
                val entry = payload as LauncherEntry
                val controller = receiver as SelectionController
                val selectionState = controller.selectionState
                val adapter = controller.adapter
                val dialogs = controller.dialogs
                val selectedItems = controller.selectedItems
                // The payload is cast twice, and the second cast throws ClassCastException unless
                // the entry is a ShortcutEntry.
                val shortcut = entry as ShortcutEntry
                val answer: Any?
                when (label) {
                    0 -> {
                        // Rethrows the failure if the start or resume carried one, so no state is
                        // changed on a failed step.
                        result.getOrThrow()
                        // With flag false the shortcut is deselected at once with no dialog. With
                        // flag true a confirmation dialog must succeed before it is added.
                        if (!flag) {
                            selectedItems.remove(shortcut)
                            controller.updateItem(shortcut, adapter)
                            // The selection state stays active only while at least one shortcut
                            // remains selected. Removing the last one clears it to null.
                            controller.activeState = if (!selectedItems.isEmpty()) selectionState else null
                            controller.refresh()
                            return Unit
                        }
                        label = 1
                        // The dialog result arrives either directly or, after suspension, as the
                        // resume value read in the label-1 branch.
                        answer = dialogs.confirmSelection(shortcut, this)
                        if (answer == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> answer = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any answer other than POSITIVE, including a dismissed dialog, leaves the
                // selection unchanged.
                if (answer != DialogResult.POSITIVE) return Unit
                // A later resume takes the label-2 branch, which only rethrows a failure and ends.
                label = 2
                // At five or more selected shortcuts the item is not added and the limit notice is
                // shown instead, so the selection never grows past five through this path.
                if (5 <= selectedItems.size) {
                    dialogs.showSelectionLimit()
                } else {
                    selectedItems.add(shortcut)
                    controller.updateItem(shortcut, adapter)
                    controller.activeState = if (!selectedItems.isEmpty()) selectionState else null
                    controller.refresh()
                }
                return Unit
            }
            1 -> {
                val shortcut = payload as CategoryItem
                val loader = receiver as IconFetcher
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The same helper serves the custom icon source, the fallback and the
                        // final icon build below.
                        val iconFactory = (loader.iconRepository as IconRepository).getOrCreateHelper()
                        val iconSource = shortcut.componentName
                        val fallback = ShortcutIconFallback(loader, shortcut, iconFactory, 0)
                        val theme = (loader.themeRepository as IconPackManager).getCurrentIconPack()
                        val customIconId = shortcut.parentId
                        var customIconSource: CustomIconSource? = null
                        // Without a parentId no database lookup is made and customIconSource stays
                        // null.
                        if (customIconId != null) {
                            val customIcon: CustomIcon? = try {
                                // The custom icon is read with a blocking database query keyed by
                                // parentId. A null row means no custom icon.
                                DBUtil.performBlocking<Any?>(
                                    (loader.customIconDao as CustomIconDao).database,
                                    true, false, CustomIconQuery(customIconId, 4)
                                ) as CustomIcon?
                            } catch (e: SQLException) {
                                // A failed query is reported and treated as no custom icon, so the
                                // app icon is still built from the other sources.
                                ErrorReporter.report(e)
                                null
                            }
                            if (customIcon != null) {
                                customIconSource = iconFactory.createIconSource(customIcon)
                            }
                        }
                        val displayEnabled = (loader.displaySettings as DisplaySettings).reshapeNonAdaptiveIcons
                        // True only when bit 0x2000 of flags is set. For example flags 0x2001
                        // gives 0x2000, which equals 8192.
                        val flagSet = (shortcut.flags and 0x2000) == 8192
                        label = 1
                        // The bitmap comes back directly or, after suspension, through the label-1
                        // branch.
                        val bitmap = suspend { iconFactory
                            .createAppIcon(iconSource, fallback, theme, customIconSource, displayEnabled, flagSet, flag) }.startCoroutineUninterceptedOrReturn(this)
                        if (bitmap == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        bitmap
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null bitmap gives a null result, and a non-null one is wrapped in a
                // BitmapIconDrawable.
                val bitmap = value as Bitmap?
                return bitmap?.let { BitmapIconDrawable(it) }
            }
            2 -> {
                val activityEntry = receiver as SuspendIconResolver
                val value = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = payload as Context
                        label = 1
                        // The base icon is fetched first, and the factory step below only runs
                        // once it is available.
                        val loaded = SuspendIconResolver.callSuperFetchIcon(activityEntry, context, flag, this)
                        if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        loaded
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the base fetch yields no drawable, null is returned and the factory is
                // never touched.
                val drawable = value as Drawable?
                if (drawable == null) return null
                // The fetched drawable is passed to loadActivityIcon together with the entry's
                // converter, name and dispatcher.
                val iconFactory = activityEntry.iconFetcher.getOrCreateHelper()
                return (iconFactory as DefaultIconFactory)
                    .loadActivityIcon(drawable, activityEntry.converter, activityEntry.name, activityEntry.dispatcher)
            }
            3 -> {
                val controller = receiver as CalendarSettingsController
                val granted = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val permissionRequester = controller.permissionRequester
                        label = 1
                        // The granted flag arrives directly or, after suspension, through the
                        // label-1 branch.
                        val answer = suspend { (permissionRequester as PermissionRequester)
                            .requestPermission("android.permission.READ_CALENDAR") }.startCoroutineUninterceptedOrReturn(this)
                        if (answer == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        answer
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A denied permission ends the action with no preference write, notification or
                // callback.
                if (granted as Boolean) {
                    // With flag true the enabled preference is not written, but the change
                    // notification and the payload callback still run.
                    if (!flag) {
                        controller.preferences.edit().putBoolean(
                            "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                            true
                        ).apply()
                    }
                    (controller.changeNotifier as ChangeNotifier).notifyChanged(true, 1L)
                    (payload as EnableCallback).onEnabled()
                }
                return Unit
            }
            4 -> {
                val repository = receiver as AppListRepository
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Two lazy values built over AppListProvider with indices 0 and 1 are
                        // handed to the update block together with the current theme.
                        val firstLazy = LazyFactory.create(3, AppListProvider(repository, 0))
                        val secondLazy = LazyFactory.create(3, AppListProvider(repository, 1))
                        val theme = (repository.themeRepository as ThemeRepository).currentTheme()
                        val transactionRunner = repository.transactionRunner
                        val collection = payload as Collection<*>
                        val block = UpdateAppsBlock(collection, flag, repository, theme, firstLazy, secondLazy)
                        label = 1
                        // The update block runs inside the repository's transaction runner, and
                        // execution continues at the flag check once that call finishes.
                        if ((transactionRunner as TransactionRunner).execute(2, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // flag true skips the follow-up refresh, so the action ends right after the
                // transaction.
                if (flag) return Unit
                label = 2
                // Returns Unit when refresh completes at once. Otherwise it suspends, and the
                // label-2 branch ends the action on resume.
                if (repository.refresh(false, this) != COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            5 -> {
                val controller = receiver as IconAssistantController
                val changeNotifier = controller.changeNotifier
                val prefs: SharedPreferences = controller.preferences
                val allowed = when (label) {
                    0 -> {
                        result.getOrThrow()
                        // flag false turns the assistant off. It writes false, removes the enabled
                        // date and notifies, with no permission check.
                        if (!flag) {
                            prefs.edit()
                                .putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                                .remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
                                .apply()
                            (changeNotifier as ChangeNotifier).notifyChanged(true, 32768L)
                            return Unit
                        }
                        val permissionManager = controller.permissionManager
                        label = 1
                        // The permission is requested only while the app categorization preference
                        // is unset or false. Otherwise it counts as granted at once.
                        val answer = if (!permissionManager.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
                            permissionManager.requestPermission(PermissionFeature.ICON_ASSISTANT, this)
                        } else {
                            java.lang.Boolean.TRUE
                        }
                        if (answer == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        answer
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Without permission nothing is written, so the assistant stays in its previous
                // state.
                if (!(allowed as Boolean)) return Unit
                // The enabled date is stored in milliseconds together with the flag, so the off
                // path above removes both.
                prefs.edit()
                    .putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                    .putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
                    .apply()
                (changeNotifier as ChangeNotifier).notifyChanged(true, 32768L)
                val request = payload as IconRequest
                // The mode depends on the assistant's autocorrect setting: autocorrect-and-restore
                // when it is on, auto-restore otherwise.
                val mode = if ((controller.assistantSettings as AssistantSettings).isAutocorrectEnabled)
                    IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE
                else
                    IconAssistantMode.IA_AUTO_RESTORE
                label = 2
                // Icons are applied to the payload request after the preference write, so the
                // write and the notification happen even if applying suspends or fails.
                if (controller.applyIcons(request, mode, this) != COROUTINE_SUSPENDED) return Unit
                return COROUTINE_SUSPENDED
            }
            6 -> {
                val appEntry = receiver as AppEntry
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The entry's item behavior is called as a two-argument function with the
                        // context and this instance as continuation, so it may suspend.
                        val iconLoader = (appEntry as IconResolver).itemBehavior as Function2<Any?, Any?, Any?>
                        val context = payload as Context
                        label = 1
                        loaded = iconLoader.invoke(context, this)
                        if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    // Resuming after loadIcon returns its drawable unchanged.
                    2 -> return result.getOrThrow() as Drawable?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the entry's loader yields no drawable, null is returned and loadIcon is
                // never called.
                val drawable = loaded as Drawable? ?: return null
                // An already prepared icon skips loadIcon and only gets the user badge for the
                // entry's UserHandle.
                if (drawable is PreparedIconDrawable) {
                    val iconFactory = appEntry.iconFetcher.getOrCreateHelper()
                    val user: UserHandle = appEntry.userInfo.user
                    return iconFactory.wrapIcon(drawable, user, false)
                }
                val iconRepository = appEntry.iconFetcher
                val context = payload as Context
                // loadIcon receives the drawable already loaded, wrapped as the IconTarget.
                val step = IconTarget { drawable }
                label = 2
                val icon = suspend { iconRepository.loadIcon(context, appEntry, step, flag) }.startCoroutineUninterceptedOrReturn(this)
                if (icon == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return icon as Drawable?
            }
            7 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val folderEntry = receiver as PackageSource
                        val iconRepository = folderEntry.iconFetcher
                        val context = payload as Context
                        // The IconTarget loads the package's icon from its ApplicationInfo through
                        // the entry's PackageManager.
                        val step = IconTarget { folderEntry.appInfo.loadIcon(folderEntry.packageManager) }
                        label = 1
                        // loadIcon's return value, including COROUTINE_SUSPENDED, is returned from
                        // invokeSuspend as is.
                        suspend { iconRepository.loadIcon(context, folderEntry, step, flag) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Same shape as the package branch. Only the IconTarget differs, and it yields
                // null when no installed provider matches the item's component.
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val widgetEntry = receiver as UserAppItem
                        val iconRepository = widgetEntry.iconFetcher
                        val context = payload as Context
                        val step = IconTarget {
                            // The widget provider's own icon, from the installed providers of the item's user.
                            android.appwidget.AppWidgetManager.getInstance(context)
                                .getInstalledProvidersForProfile(widgetEntry.iconInfo.user)
                                .firstOrNull { it.provider == widgetEntry.iconInfo.component }
                                ?.loadIcon(context, 0)
                        }
                        label = 1
                        suspend { iconRepository.loadIcon(context, widgetEntry, step, flag) }.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Copies receiver, payload, flag and caseIndex into a new instance bound to the given
     * completion. The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AppSuspendLambda(receiver, payload, flag, completion as Continuation<Any?>, caseIndex)
    }

    /**
     * Each call runs on a fresh instance at label 0, so this instance's own label is never
     * advanced by invoke.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as AppSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
