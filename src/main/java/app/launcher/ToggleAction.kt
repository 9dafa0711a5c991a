package app.launcher

import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * The weather sheet's toggle handler (WeatherPrefAction kind 0 hands it to showToggleConfirm, the
 * run when the weather button leaves the feature as it is, as ToggleSwitchSync 4 asks for the
 * contacts permission there): the weather location is refreshed, which asks for the location
 * permission and the location mode when they are missing; the sheet's activity is told the result.
 */
class ToggleAction(
    private val host: WeatherProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? {
        host.refreshLocation(WeakReference((arg as? ActivityHolder2)?.activity))
        return Unit
    }
}
