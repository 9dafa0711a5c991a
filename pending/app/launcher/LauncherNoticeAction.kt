package app.launcher

import android.view.View

class LauncherNoticeAction(
    val controller: DefaultLauncherController,
    val view: View?
) {
    suspend fun run() {
        val settings = controller.settings
        if (!settings.isSetAsDefaultLauncherPreferred()) {
            // 86400000 ms is one day
            if (isOlderThan(
                    settings.lastSetAsDefaultDate,
                    86400000L
                )
            ) {
                Analytics.logEvent(controller.context, "launcher_not_staying_default_notice_seen")
                // Notice code 1 goes to the state store for observers.
                controller.stateStore.publishValue(
                    DefaultLauncherController.NoticeEvent(
                        controller,
                        1
                    )
                )
            } else {
                // Within the day window, skip the notice and open home settings directly.
                controller.requestHomeSettings(view)
            }
        }
    }

    private suspend fun checkLauncherDefault() {
        controller.isLauncherDefault()
    }

    private suspend fun checkHomeChooser() {
        controller.launchHomeChooser(view, true)
    }
}
