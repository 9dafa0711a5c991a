package app.launcher

import android.os.Build
import android.os.Handler
import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.Continuation

/**
 * A block the app's event bus (WallpaperLauncher.publishResult) hands to the activity on screen,
 * which runs it in its lifecycle scope with itself as the argument (BaseActivity's ActivityCallback
 * kind 0). It captures
 * nothing; kind picks the body (arity and completion are the lambda's, kept as built).
 * Kind 5: the theme colour family changed (WallpaperThemeManager.updateThemePalette), so the
 * activity on screen is recreated to pick up the new MaterialYou style, as
 * ThemeSettingsController does after launchJob.
 */
class BusEvent(
    val arity: Int,
    val kind: Int,
    val completion: Continuation<Any?>?,
) : suspend (BaseActivity) -> Any? {

    override suspend fun invoke(activity: BaseActivity): Any? = when (kind) {
        5 -> {
            if (activity.canRecreate()) {
                // Below API 28 recreation is posted to the main looper rather than run directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    Handler(activity.mainLooper).post(RecreateRunnable(0, activity))
                }
            }
            Unit
        }
        else -> throw SwitchCaseException(kind)
    }
}
