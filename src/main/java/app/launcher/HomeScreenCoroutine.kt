package app.launcher

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch block of the app update tip's button (kind 2, LambdaDispatcher 17): once an activity is
 * at hand, Play's update flow starts for the offered update and the tip goes away. Invoked with
 * (scope, continuation).
 */
class HomeScreenCoroutine(
    @JvmField val presenter: UpdateTipPresenter,
    @JvmField val updateInfo: AppUpdateInfo,
    @JvmField val tip: TipResult,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val activity = presenter.activityHost.awaitActivity().get() ?: return Unit
        if (presenter.updateManager.launch(updateInfo, activity)) {
            tip.dismiss()
        }
        return Unit
    }
}
