package app.launcher

import android.view.View

/**
 * A sheet whose scrim view holds the system-window box QuadHandler kind 0 pads by the window
 * insets and the favorites padding controller's top padding. Nothing in the code implements it.
 */
interface ScrimSheet {
    val scrim: View
    val paddingController: Any?
}
