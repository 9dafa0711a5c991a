package app.launcher

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Sends the typed inline reply when the keyboard's send action is pressed in the reply field. */
class ReplyEditorActionListener(val popup: NotificationPopup) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false
        }
        popup.sendQuickReply(view.editableText)
        return true
    }
}
