package app.launcher

import android.view.View

/**
 * Clicks in the notification popup, by kind: 1 sends the typed inline reply; 0 (the widget resize
 * "done" button) and 2 (the dismiss button) close the popup.
 */
class ReplyClickListener(val popup: NotificationPopup, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> popup.sendQuickReply(popup.replyEditText.text)
            else -> (popup.popupState as ShortcutPopupPresenter).widgetPanel.hideSuggestions()
        }
    }
}
