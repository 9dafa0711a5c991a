package app.launcher

import android.view.View

/**
 * Runs when the notification popup's exit animation ends (kind 1, the only one started): the
 * popup's root goes back to the hidden state it is in before its reveal.
 */
class PopupEndAction(val popup: NotificationPopup, val kind: Int) : Runnable {

    override fun run() {
        popup.rootView.visibility = View.INVISIBLE
    }
}
