package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The "request my data" action (ActionHandler kind 0's dialog, run by ApplyClickListener kind 5):
 * the takeout request is UsageReporter.sendUsageRequest (the backend's request-takeout/<usage id>);
 * its result and failure dialogs are shown on [router], other failures go to [errorHandler].
 */
class TakeoutPresenter(
    @JvmField val router: StateStore,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val usageReporter: UsageReporter,
) {
    companion object {
        /** The takeout response, or COROUTINE_SUSPENDED and [continuation] resumed with it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun requestTakeout(presenter: TakeoutPresenter, continuation: Continuation<Any?>): Any? =
            (presenter.usageReporter::sendUsageRequest as (Continuation<Any?>) -> Any?)(continuation)
    }
}

/**
 * The screen ApplyClickListener kinds 0 and 5 run for (their first invoke argument): its context,
 * its state (a ControllerState) and the progress it shows while the request runs. No class of the
 * project builds those kinds yet; the screen that does implements this role.
 */
interface BaseController {
    val context: Context
    val state: Any?
    fun hideProgress()
}

/** The state of a BaseController that ApplyClickListener kind 0 writes. */
class ControllerState {
    @JvmField var iconAssistantEnabled: Boolean = false
}
