package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A kind-picked coroutine block as its callers launch it: (owner, argument, completion, kind), or
 * (owner, completion, kind) when there is no argument. Kind 18: LocaleChangeReceiver's system state
 * (locale list and SDK level) changed to the argument. Kind 2: SearchController2 searches for the
 * argument (runSearch). Kind 23: SearchToolbarController runs the typed command in the argument. Other
 * kinds are their callers' (DispatchTask4 4, HomeLongClickListener
 * 1, TouchBoundsItem 26, LabelSource 7): their
 * owners add each body as a branch of the when; until then it throws naming the kind.
 */
class LauncherCoroutine2(
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> (owner as LocaleChangeReceiver).applySystemState(argument as String)
            2 -> (owner as SearchController2).runSearch(argument as String)
            // A command typed after "/" in the search field (DispatchTask4 kind 17 found it): the
            // activity's command runner asks the user, then runs it.
            23 -> ((owner as SearchToolbarController).activity.commandRunner.value as SecretCommandHandler)
                .checkCommandAccess(argument as SecretCommand, true)
            else -> throw IllegalStateException("LauncherCoroutine2 kind $kind has no body")
        }
    }
}

/**
 * Tells every registered ThemeUpdateCallback (WeatherPreferences, WallpaperThemeManager) that the
 * locale or configuration changed, one after the other, then stores [state] as the saved system
 * state, so the next comparison finds no change (SesameManager follows that key).
 */
internal suspend fun LocaleChangeReceiver.applySystemState(state: String) {
    itemList.forEachSuspending { callback ->
        (callback as ThemeUpdateCallback).onConfigChanged()
    }
    prefs.edit().putString("dralalio.launcher.key.SYSTEM_STATE", state).apply()
}
