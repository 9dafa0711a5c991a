package app.launcher

/**
 * The home screen's audio-route / music section source under the name its Kotlin callers use
 * (ToggleSwitchSync kind 2 checkBluetoothAudio, the nearby-devices grant button): WorkerHolder.
 */
typealias AudioRouteMonitor = WorkerHolder
