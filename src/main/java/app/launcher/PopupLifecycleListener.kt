package app.launcher

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the lifecycle that owns the notification popup's views: when it stops (the home screen
 * leaves the foreground) the popup is dismissed. release() stops observing; the popup calls it
 * when it detaches.
 */
class PopupLifecycleListener(val popup: NotificationPopup) : DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null

    override fun onCreate(owner: LifecycleOwner) {
        lifecycle = owner.lifecycle
    }

    override fun onStop(owner: LifecycleOwner) {
        popup.dismiss()
    }

    fun release() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
