package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launch block that resets an entry's custom icon through the icon pack loader's resetter:
 * kind 0 (the change-icon sheet's reset entry, LambdaDispatcher 11) back to the default icon,
 * kind 1 (picking the pack already selected for the entry, AccountEditHandler) back to the icon of
 * the pack it was last taken from. Invoked with (scope, continuation).
 */
class SuspendTask4(
    @JvmField val loader: IconPackLoader,
    @JvmField val entry: AppEntry,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        (loader.customIconResetter as CustomIconResetter).resetIcon(entry, kind == 1)
        return Unit
    }
}
