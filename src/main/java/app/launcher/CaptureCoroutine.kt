package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch blocks of two tip buttons; [kind] selects the body, [owner] and [extra] are the captured
 * values. Invoked with (scope, continuation), the body runs as a suspend call on it.
 *
 * - 5: NotificationChannelController's tip on Android 13+ without the notification permission
 *   (LambdaDispatcher 7): asks for POST_NOTIFICATIONS; once granted, the channel's notifications
 *   reach the user and the tip's check clears.
 * - 18: the "purchased on Google Play but no Pro access" screen's info button (LambdaDispatcher 8,
 *   PurchaseProActivity): checks every purchase again; a failure goes to the error reporter.
 */
class CaptureCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?> {

    constructor(owner: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : this(kind, owner, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            5 -> {
                val controller = owner as NotificationChannelController
                (controller.context as PermissionChecker).requestPermission("android.permission.POST_NOTIFICATIONS")
            }
            else -> {
                try {
                    (owner as PurchaseManager).checkAllPurchases()
                } catch (e: Exception) {
                    (extra as ErrorHandler).onError(e)
                }
            }
        }
        return Unit
    }
}
