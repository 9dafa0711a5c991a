/*
 * Runs one step of the wallpaper collection screen, chosen by stage. Stage 0 suspends until the
 * activity resumes the continuation stored in collectionState. Stage 1 reloads wallpapers, and
 * stage 2 retries through the repository and reloads a second later. Any other stage recolors the
 * loading view and then hides it. Because the class implements the suspend function type, an
 * instance can be launched directly as a coroutine block.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class WallpaperRefresher(
    private val activity: WallpaperCollectionActivity,
    private val stage: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The form LauncherTask2 11 launches it in, as a coroutine block (the completion is unused). */
    constructor(activity: WallpaperCollectionActivity, completion: kotlin.coroutines.Continuation<*>?, stage: Int) : this(activity, stage)

    /**
     * The scope argument is ignored; the call delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend fun invoke(): Any? {
        when (stage) {
            0 -> {
                // Suspends until the activity resumes the stored continuation
                suspendCancellableCoroutine<Unit> { cont ->
                    activity.collectionState = CollectionState(4, cont)
                    // The handler runs if the coroutine is cancelled while still waiting, so the
                    // activity is notified even though the stored continuation is never resumed.
                    cont.invokeOnCancellation(CancellationHandler(6, activity))
                }
                return Unit
            }
            1 -> {
                WallpaperCollectionActivity.loadWallpapers(activity)
                return Unit
            }
            2 -> {
                // Reading the lazy value forces repository creation; the cast throws if the value
                // is not a Lifecycle.
                val apiClient = (activity.repositoryLazy.value as Lifecycle)
                apiClient.retryWithBackoff()
                delay(1000L)
                WallpaperCollectionActivity.loadWallpapers(activity)
                return Unit
            }
            else -> {
                // The loading view is hidden about six seconds after this step starts: two seconds
                // pass before the recolor and four more before hide.
                delay(2000L)
                val loadingView = activity.loadingView
                // The theme color is resolved through the animation view's context, so it follows
                // that view's theme.
                val context = (loadingView.animationView as LottieAnimationView).context
                val color = CalendarDateUtils.resolveColor(
                    context,
                    R.attr.onBackgroundColor
                )
                loadingView.setColor(color)
                delay(4000L)
                activity.loadingView.hide()
                return Unit
            }
        }
    }
}
