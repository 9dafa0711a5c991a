package app.launcher

import android.view.View

/**
 * Asked before the account screen launches an intent (LauncherActionCoroutine's
 * launchIntentIfAllowed) whether it handles the launch itself. Nothing takes launches over here,
 * so the launch always goes ahead.
 */
object LaunchInterceptor {
    /** True when the launch from [sourceView] was handled here; always false. */
    @JvmStatic
    fun intercept(launchConfig: Any?, sourceView: View): Boolean = false
}
