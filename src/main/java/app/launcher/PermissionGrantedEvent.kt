package app.launcher

/**
 * Posted by WorkerHolder once the nearby-devices permission its music prompt asked for is granted:
 * whether the user started the prompt, and the prompt's target.
 */
data class PermissionGrantedEvent(val userInitiated: Boolean, val target: Any?)
