/*
 * Runs a two-step onboarding prompt that asks the user to make this app the default launcher.
 * showSetDefaultLauncherDialog waits for the first answer from the state store. A positive answer
 * opens the home chooser, while a negative or neutral answer moves on to handleUnsureChoice for a
 * second prompt. Each outcome logs an analytics event, and only a success in the second step
 * records a trial start time in preferences.
 */
package app.launcher

class DefaultLauncherOnboarding(
    val launcherRepository: StateStore,
    val actionHandler: RemoteSettings,
    val dialogController: DialogPresenter,
    val analyticsTracker: AnalyticsLogger,
    val preferencesHolder: PreferencesHolder
) {

    /**
     * Suspends until the store returns the answer for tag 10. The chooser's boolean result then
     * decides between the success event and the dismiss event.
     */
    suspend fun showSetDefaultLauncherDialog() {
        when (
            launcherRepository.delayThenGet(
                IntTag(10)
            ).result
        ) {
            DialogResult.POSITIVE -> {
                // This cast throws ClassCastException if dialogController is not a
                // DefaultLauncherController.
                val result = (dialogController as DefaultLauncherController).launchHomeChooser(
                    null,
                    true
                )
                if (result) {
                    Analytics.logEvent(
                        analyticsTracker,
                        "onboarding_set_default_launcher_dialog_success"
                    )
                } else {
                    Analytics.logEvent(
                        analyticsTracker,
                        "onboarding_set_default_launcher_dialog_dismiss"
                    )
                }
            }

            // Negative and neutral answers are handled the same way, so declining once still leads
            // to a second prompt instead of ending onboarding.
            DialogResult.NEGATIVE,
            DialogResult.NEUTRAL -> {
                handleUnsureChoice()
            }
        }
    }

    suspend fun handleUnsureChoice() {
        // The unsure event is logged before waiting for the tag 11 answer, so it is sent even if
        // the user later accepts.
        Analytics.logEvent(
            analyticsTracker,
            "onboarding_set_default_launcher_dialog_unsure"
        )
        when (
            launcherRepository.delayThenGet(
                IntTag(11)
            ).result
        ) {
            DialogResult.POSITIVE -> {
                val result = (dialogController as DefaultLauncherController).launchHomeChooser(
                    null,
                    true
                )
                if (result) {
                    // Remember when the launcher started its trial as the default home app.
                    val editor = (preferencesHolder as DefaultLauncherTrial).preferences.edit()
                    editor.putLong(
                        "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP",
                        System.currentTimeMillis()
                    )
                    editor.apply()
                    Analytics.logEvent(
                        analyticsTracker,
                        "onboarding_set_default_launcher_dialog_success"
                    )
                } else {
                    Analytics.logEvent(
                        analyticsTracker,
                        "onboarding_set_default_launcher_dialog_dismiss"
                    )
                }
            }

            // A second refusal only logs a dismiss event, and no further prompt follows.
            DialogResult.NEGATIVE,
            DialogResult.NEUTRAL -> {
                Analytics.logEvent(
                    analyticsTracker,
                    "onboarding_set_default_launcher_dialog_dismiss"
                )
            }
        }
    }
}
