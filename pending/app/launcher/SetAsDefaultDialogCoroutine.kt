package app.launcher

import java.util.Locale

suspend fun SetAsDefaultDialogCoroutine.invokeSuspend(viewModel: MainViewModel) {
    val themeHolder = viewModel.themeHolder
    DialogHelpers.queryThemeState(themeHolder, true, 6)
    // Waits 100 ms after querying the theme state before the analytics job is launched.
    kotlinx.coroutines.delay(100L)
    Analytics.launchJob(viewModel.analyticsJob, viewModel)
    // When the view model is not ready, a tooltip is built from the config holder; otherwise only
    // the busy flag is set.
    if (!viewModel.ready) {
        val cfg = viewModel.configHolder
        TooltipPopup(
            viewModel,
            cfg.context,
            cfg.anchorView,
            cfg.palette,
            cfg.message,
            cfg.container,
            cfg.dismissAction,
            cfg.actionButton,
            cfg.onShow,
            cfg.onHide,
        )
    } else {
        viewModel.busyFlag.value = true
    }
}

/**
 * The dialog is offered only when the default locale's language is English and the
 * "show_onboarding_set_as_default_dialog" flag is true; a missing flag counts as false.
 */
suspend fun SetAsDefaultDialogCoroutine.checkSetAsDefaultDialog(viewModel: MainViewModel) {
    viewModel.onboarding.apply {
        val isEnglish = "en" == Locale.getDefault().language
        val isFeatureEnabled: Boolean =
            isEnglish && actionHandler.getBoolean("show_onboarding_set_as_default_dialog") ?: false
        if (isFeatureEnabled) {
            // The dialog is only shown when the launcher setup has not been shown yet
            val hasShowedLauncherSetup = FlagReader.checkFlag(viewModel.launcherSetupFlag)
            if (!hasShowedLauncherSetup) {
                showSetDefaultLauncherDialog()
            }
        }
        // Runs whether or not the dialog was shown, so the current screen is always reapplied
        // after this check.
        viewModel.screenNavigator.isTransitioning = true
        viewModel.screenNavigator.reapplyCurrentScreen()
    }
}
