package app.launcher

import com.google.android.material.slider.Slider
import kotlinx.coroutines.launch

/**
 * The notification popup's widget resize slider: each value the user sets resizes the popup's
 * widgets to it (ClockSettingsCoroutine.refreshPopup), in the popup's scope.
 */
class WidgetResizeListener(val popup: NotificationPopup, val widgets: List<Any>) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        popup.scope.launch {
            ClockSettingsCoroutine.refreshPopup(popup, widgets, value.toInt())
        }
    }
}
