package app.launcher

/**
 * The battery receiver's start-up coroutine (LauncherSetupCoroutine kind 10, launched from its
 * constructor on the app scope): onReceive publishes each new Label to batteryInfo, and this keeps
 * the receiver's label (what StatusController.refreshState reads as the battery line) in step with
 * it, rebuilding the agenda snapshot on every change.
 */
suspend fun BatteryStatusReceiver.followBatteryLabel() {
    batteryInfo.collect { info ->
        label = info as Label?
        owner.refreshState()
    }
}
