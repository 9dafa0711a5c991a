package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * What AppLaunchController tells of each app launch: the usage breakers' registry
 * ([accessibility], which restricts a blocked app on launch), with the scope launches are
 * reported in.
 */
class LaunchListeners(
    @JvmField val accessibility: AccessibilityCallback,
    @JvmField val scope: CoroutineScope,
)
