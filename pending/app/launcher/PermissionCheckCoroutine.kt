package app.launcher

internal class PermissionCheckCoroutine(private val host: AppLaunchController) {

    // Runs the coroutine body selected by stateIndex.
    suspend fun run(stateIndex: Int) {
        // States 2 and 3 share one branch. Any other value, including negatives, falls through to
        // observeHideState.
        when (stateIndex) {
            0 -> {
                // The casts here throw ClassCastException if the host holds a different type.
                val checker = host.privateSpaceChecker
                (checker as LockScreenController).onPrivateSpaceToggled(false)
            }
            1 -> {
                (host.coroutineContext as StateStore).delayThenGet(PrivateSpaceMenuAction(host, 0))
            }
            2, 3 -> {
                val checker = host.intentFactory as PermissionChecker
                checker.checkPermissionState("android.permission.CALL_PHONE")
            }
            else -> {
                AppLaunchController.observeHideState(host)
            }
        }
    }
}
