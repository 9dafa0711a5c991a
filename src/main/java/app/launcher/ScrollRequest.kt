package app.launcher

import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that scrolls on by itself: each step moves [recyclerView] [dx] pixels to the
 * right over a second with [interpolator] (LauncherCoroutine kind 5 starts it once the list's
 * rows are in; KindedScrollListener kind 2 takes the next step each time the list comes to rest).
 */
class ScrollRequest(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val dx: Int,
    @JvmField val interpolator: LinearInterpolator,
)
