/*
 * Shows a theme preview by launching a coroutine that hides the content and error views, starts
 * the loading animation and loads the theme's wallpaper in a child scope. It then waits for the
 * view model to report the preview as ready and slides the content in. Any failure other than
 * cancellation swaps in an error title, which can be clicked to forward the error. If the server
 * was unreachable and there is no network, it waits for a connection and then starts the load
 * again.
 */
package app.launcher

import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.themes.`ThemeWallpaper$Embedded` as Embedded
import dralalio.launcher.themes.`ThemeWallpaper$WallpaperCollection` as WallpaperCollection
import dralalio.launcher.util.exception.ServerUnreachableException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import coil3.request.ErrorResult as FailedLoadResult
import coil3.request.ImageRequest.Builder as WallpaperRequestBuilder
import app.launcher.ThemePreviewViewHolder as SuspendOwner

internal fun CoroutineScope.loadThemePreview(views: SuspendOwner, theme: ThemeItem, viewModel: ThemeViewModel): Job = launch {
    views.error = null
    views.errorTitleView.visibility = View.GONE
    views.scrollView.visibility = View.INVISIBLE
    views.proBadgeIcon.visibility = View.GONE
    views.proBadgeBackground.visibility = View.GONE

    try {
        views.loadingAnimator.start()
        // coroutineScope returns only after the child load finishes, and any exception from it
        // reaches the catch below.
        coroutineScope {
            launch {
                loadThemeBackground(
                    views = views,
                    theme = theme,
                    viewModel = views.viewModel
                )
            }
        }
        // Suspends until previewReady yields true, so the content is not revealed before the
        // wallpaper is applied.
        waitUntil(viewModel.previewReady) { it }
        views.loadingAnimator.stop()
        // Converts -16 dp to pixels, so a density of 2.0 gives -32f.
        slideIn(0f, -16 * views.context.resources.displayMetrics.density, 10, views.scrollView, false)
        views.scrollView.visibility = View.VISIBLE

    } catch (e: CancellationException) {
        // Rethrown so that a cancelled job is not caught by the Throwable branch and shown as a
        // load error.
        throw e

    } catch (e: Throwable) {
        // update UI
        views.error = e
        views.loadingAnimator.stop()
        views.scrollView.animate()
            .alpha(0f)
            .setInterpolator(Interpolators.DECELERATE)
            .setDuration(250L)
        views.scrollView.visibility = View.GONE
        views.previewImageView.setImageResource(R.drawable.box_background_secondary)
        views.errorTitleView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.ACCELERATE)
            .setDuration(300L)
        // The title is built only on the first failure, and later failures reuse it. The listener
        // reads views.error when clicked, so it reports the latest error.
        if (views.errorTitleView.text.isNullOrEmpty()) {
            val builder = SpannableStringBuilder()
            val icon = views.errorTitleView.context.getDrawable(R.drawable.ic_ip_act_info)
            tintDrawable(icon, resolveThemeColor(views.errorTitleView.context, R.attr.primaryColorThin))
            builder.appendSpan(CenteredImageSpan(icon, 1.8f, true))
            builder.append(" ")
            builder.append(views.errorTitleView.context.getText(R.string.error_loading_theme))
            views.errorTitleView.text = builder
            views.errorTitleView.setOnClickListener {
                views.error?.let { error -> viewModel.errorListener.onError(error) }
            }
        }
        views.errorTitleView.visibility = View.VISIBLE

        // check network
        if (e !is ServerUnreachableException || viewModel.connectionEstablished.isNetworkAvailable()) {
            return@launch
        }
        // retry once the network is available again
        viewModel.networkState.awaitConnected()
        // Runs as a child of this coroutine, so this job completes only when the retry does.
        loadThemePreview(views, theme, views.viewModel)
    }
}

private suspend fun CoroutineScope.loadThemeBackground(views: SuspendOwner, theme: ThemeItem, viewModel: ThemeViewModel) {
    // The target gets this scope's handle and the views and view model it needs to apply the
    // loaded wallpaper.
    val handle = scopeHandle(this)
    val target = WallpaperTarget()
    target.views = views
    target.handle = handle
    target.viewModel = viewModel
    val result = when (val palette = theme.palette) {
        is WallpaperCollection -> {
            loadWallpaperCollection(
                views.context,
                palette,
                options = null,
                onLoaded = { image -> target.onWallpaperLoaded(theme, palette, image) }
            )
        }

        is Embedded -> {
            val builder = WallpaperRequestBuilder(views.context)
            builder.data = palette.file
            // The theme's background is shown while the embedded file loads.
            val placeholder = imageOf(theme.background)
            builder.placeholder = { placeholder }
            builder.target = target
            val request = builder.build()
            imageLoaderOf(views.context).execute(request)
        }
    }
    // A failed load is turned into an exception so that loadThemePreview's error path handles it.
    if (result is FailedLoadResult) {
        throw failureCause(result)
    }
}
