package app.launcher

/**
 * The double tap on the home or all-apps list (SectionScrollbarController launches it on the tap
 * detector's scope once the double-tap-to-lock setting, LockScreenController.lockScreenEnabled, is
 * on): locks the device through the home button handler, the lock screen controller. The kind
 * (29) and the completion argument of the Java form are unused.
 */
class TapAction(
    private val detector: TouchConfig,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (detector.callbacks as LockScreenController).lockDevice(false)
    }
}
