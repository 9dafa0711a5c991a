package b

import android.view.View
import app.launcher.AnimationHelper
import app.launcher.LayoutChangeDispatcher

/**
 * A reveal that LauncherSuspendBlock (kind 2) plays: the [scrim] fades in, then the views are
 * revealed one after the other and [onFinished] is told when the last one has started.
 */
class RevealSequence(
    @JvmField val scrim: View,
    private val finished: () -> Unit,
) {

    fun onFinished() {
        finished()
    }

    companion object {
        /**
         * Fades [view] in from below; a view not laid out yet starts its fade once its layout is
         * done.
         */
        @JvmStatic
        fun reveal(sequence: RevealSequence, view: View) {
            view.alpha = 0.0F
            if (view.isLaidOut && !view.isLayoutRequested) {
                AnimationHelper.fadeInFromBelow(view, false)
            } else {
                view.addOnLayoutChangeListener(LayoutChangeDispatcher(0, view))
            }
        }
    }
}
