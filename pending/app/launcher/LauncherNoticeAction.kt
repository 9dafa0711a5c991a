/*
 * Runs one step of the default-launcher prompt. If the settings don't suppress it, it either logs
 * an analytics event and publishes a notice event with code 1, or opens the home settings for the
 * given view.
 */
package app.launcher

import android.view.View

class LauncherNoticeAction(
    val controller: DefaultLauncherController,
    val view: View?
) {
    suspend fun run() {
        val settings = controller.settings
        // When suppression applies, the method returns without logging, publishing or navigating.
        if (!settings.shouldSuppressPrompt()) {
            // 86400000 ms is one day
            if (settings.lastSetAsDefaultDateMillis.isOlderThan(
                    86400000L,
                    System.currentTimeMillis()
                )
            ) {
                Analytics.logEvent(controller.config, "launcher_not_staying_default_notice_seen")
                // The event carries this controller and the value 1, and goes out through the
                // controller's state store.
                controller.stateStore.publishValue(
                    DefaultLauncherController.NoticeEvent(
                        controller,
                        1
                    )
                )
            } else {
                // The view may be null, and it is passed on unchanged.
                controller.requestHomeSettings(view)
            }
        }
    }

    private suspend fun checkLauncherDefault() {
        controller.isNiagaraDefault()
    }

    private suspend fun checkHomeChooser() {
        controller.launchHomeChooser(view, true)
    }
}
