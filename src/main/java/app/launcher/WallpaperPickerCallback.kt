/*
 * Loads an image chosen in a picker activity into the wallpaper collection screen's expanded image
 * view, and keeps that screen's header, bottom guideline and list clear of window insets.
 * onActivityResult receives the picker's result and does nothing when it is null. Otherwise it
 * readies the screen, starts an asynchronous image load and reports whether that load had already
 * finished. onApplyWindowInsets reapplies the margins and padding on each insets dispatch.
 */
package app.launcher

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import coil3.SingletonImageLoader
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.target.ImageViewTarget as ImageTargetView
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

internal class WallpaperPickerCallback(
    val activity: WallpaperCollectionActivity,
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Any?) {
        // Any non-null result that is not a Uri throws ClassCastException here.
        val uri = result as Uri?
        if (uri != null) {
            activity.run {
                // These screen fields are reset before the load begins, so the pick replaces any
                // pending transition or scroll in progress.
                hasPendingTransition = false
                recyclerView.stopScroll()
                exitCallback.isEnabled = true
                expandedImage.run {
                    // The enqueue call returns at once, and WallpaperLoadCallback receives the
                    // success or failure later.
                    val disposable = SingletonImageLoader.get(context).enqueue(
                        ImageRequestBuilder(context)
                            .data(uri)
                            .target(ImageTargetView(this))
                            .listener(WallpaperLoadCallback(activity))
                            .build()
                    )
                    visibility = View.VISIBLE
                    // This passes whether the request's job had already completed when enqueue
                    // returned, which separates an immediate load from one still running.
                    finishLoading(disposable.job.isCompleted)
                }
            }
        }
    }

    companion object {
        // Mask of the inset types the layout keeps clear of
        private const val InsetsCategory = 7
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val safeInsets = insets.getInsets(Companion.InsetsCategory)
        activity.run {
            headerTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = safeInsets.top + dimenPixels(R.dimen.material36)
            }
            bottomGuideline.setGuidelineEnd(safeInsets.bottom)
            recyclerView.run {
                // Only the bottom padding changes. For example, a 48px bottom inset becomes 48
                // plus the material8 dimension, in pixels.
                setPadding(paddingLeft, paddingTop, paddingRight, safeInsets.bottom + dimenPixels(R.dimen.material8))
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
