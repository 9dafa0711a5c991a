package app.launcher

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * A page that loads its content behind a loading animation and shows a status (icon and title)
 * when the load fails: what StatusWorker's render kinds (any kind from 4 on) draw each LoadError
 * state on. [pager] pages the content in once loaded and is cleared after a retry; [retrySignal]
 * is what the no-network status waits on.
 */
class ApiClient2(
    @JvmField val context: Context,
    @JvmField val scopeCloser: StatusPager,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val functionHost: AnimationEffect,
    @JvmField val rootView: View,
    @JvmField val retrySignal: RetrySignal,
    @JvmField val imageView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val messageView: TextView,
) {
    companion object {
        /** Fades the loading animation out and stops it. */
        @JvmStatic
        fun stopLoading(page: ApiClient2) {
            page.animationView.animate().alpha(0f).setInterpolator(Interpolators.fadeOut).setDuration(250)
            page.animationView.cancelAnimation()
        }

        /** Fades the loaded content in. */
        @JvmStatic
        fun revealContent(page: ApiClient2) {
            page.rootView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
        }

        /** Hides the status views, so the next status fades in from nothing. */
        @JvmStatic
        fun resetStatus(page: ApiClient2) {
            page.imageView.animate().cancel()
            page.titleView.animate().cancel()
            page.messageView.animate().cancel()
            page.imageView.alpha = 0f
            page.titleView.alpha = 0f
            page.messageView.alpha = 0f
        }

        /** Shows [icon] with [title] as the page's status. */
        @JvmStatic
        fun showStatus(page: ApiClient2, icon: Int, title: String) {
            page.imageView.setImageResource(icon)
            page.titleView.text = title
            page.imageView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
            page.titleView.animate().alpha(1f).setInterpolator(Interpolators.fadeIn).setDuration(300)
        }
    }
}
