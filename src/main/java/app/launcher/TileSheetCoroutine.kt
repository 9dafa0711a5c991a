package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Only forwards the flag to checkAndPrompt on the receiver.
 */
internal suspend fun AudioRouteMonitor.TileSheetCoroutine(enabled : Boolean) {
	onPermissionPromptAccepted(enabled)
}

/**
 * The nearby-devices permission dialog's grant button (FabAction kind 4 builds
 * new TileSheetCoroutine(holder, enabled, null, 1)): a suspend (entry, view) action that runs the
 * holder's permission prompt step above.
 */
internal class TileSheetCoroutine(
    private val holder: AudioRouteMonitor,
    private val enabled: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : DialogAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?, view: Any?, continuation: Any?): Any? =
        suspend { holder.TileSheetCoroutine(enabled) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
