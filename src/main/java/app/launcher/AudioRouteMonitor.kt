package app.launcher

/**
 * The home screen's audio-route / music section source, as its Kotlin callers name it
 * (ToggleSwitchSync kind 2 checkBluetoothAudio, the nearby-devices grant button): WorkerHolder.
 */
typealias AudioRouteMonitor = WorkerHolder
