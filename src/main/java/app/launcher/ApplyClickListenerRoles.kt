package app.launcher

import android.content.ComponentName
import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The parts ApplyClickListener kinds 0 and the default kind work on, with the members those kinds
// use. No class of the project builds these kinds yet; the owners that do implement these roles.

/** Kind 0: switches the icon assistant off and resets what it applied. */
interface IconAssistantResetHost {
    val preferences: SharedPreferences
    val analytics: AnalyticsLogger
    /** The screen refreshed once the reset is recorded. */
    val navigator: Screen
    /** The loading indicator shown while the reset runs. */
    val iconResolver: ResultHolder3

    /** Resets the icons the assistant applied (IO work): the reset's result, or null. */
    fun resetIcons(): IconAssistantResult?

    interface Screen {
        fun refresh()
    }
}

/** The result of an icon assistant reset: the id of the reset it recorded. */
interface IconAssistantResult {
    fun id(): String?
}

/** Ids of icon assistant resets. */
object IconAssistantId {
    /** A recorded reset has a non-empty id. */
    @JvmStatic
    fun isValid(id: String?): Boolean = !id.isNullOrEmpty()
}

/** The icon assistant's analytics. */
object AnalyticsUtils {
    /** Sets (null clears) the icon assistant user property, named as the IconAssistant key. */
    @JvmStatic
    fun clearIconAssistant(analytics: AnalyticsLogger, value: String?) {
        analytics.setUserProperty(IconAssistant.INSTANCE.toString(), value)
    }
}

/** Kind 0's IO step: [host]'s icon reset, its result the step's value. */
class IconAssistantTask(
    @JvmField val host: IconAssistantResetHost,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = host.resetIcons()
}

/** The default kind: resolves one component key (the first of its keys other than the default). */
interface ComponentKeyResolver {
    /** Unit, or COROUTINE_SUSPENDED and [continuation] resumed when done. */
    fun resolve(key: ComponentKey, continuation: Continuation<Any?>): Any?
}

/** The default key of ApplyClickListener's default kind: no component, user 0. */
class UserAppItemDefault private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ComponentKey(ComponentName("", ""), 0L)
    }
}
