package app.launcher

import androidx.core.view.isVisible

/**
 * Observes the notification popup's live data: kind 0 watches the shown notifications and offers
 * "clear all" only while there are any; kind 1 watches the active inline reply and opens or
 * closes the reply field for it.
 */
class ReplyWatcher(val popup: NotificationPopup, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> popup.clearAllView.isVisible = when (value) {
                null -> false
                is Boolean -> value
                is Collection<*> -> value.isNotEmpty()
                else -> true
            }
            else -> popup.setActiveReply(value as ReplyAction?)
        }
    }
}
