package app.launcher

/**
 * What the notification popup and its presenter tell each other: the presenter hears that the
 * popup closed, the popup that its content changed (it then places itself again).
 */
interface PopupCallbacks {
    fun onPopupClosed() {}

    fun onContentChanged() {}
}
