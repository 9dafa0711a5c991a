package app.launcher

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CoroutineScope

/**
 * The app update tip's button side (LambdaDispatcher 17): the scope its update flow runs in, Play's
 * update manager and the host that hands out the current activity.
 */
class UpdateTipPresenter(
    @JvmField val versionProvider: CoroutineScope,
    @JvmField val updateManager: AppUpdateManager,
    @JvmField val activityHost: WallpaperLauncher,
)
