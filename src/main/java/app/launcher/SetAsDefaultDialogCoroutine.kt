package app.launcher

import java.util.Locale
import org.koin.core.context.GlobalContext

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
        // The home screen comes back from the initial state, as the terms migration's accept does.
        viewModel.screenNavigator.isInitialState = true
        viewModel.screenNavigator.reapplyCurrentScreen()
    }
}

/** The theme manager the container binds under ThemeHolder3 (the key the settings migration reads it by). */
val MainViewModel.themeHolder: ThemeHolder3
    get() = GlobalContext.get().get<ThemeHolder3>()

/** The dialog store this view model is shown on (the sheets' payload's store, as SetupFlow hands it). */
val MainViewModel.analyticsJob: StateStore
    get() = config.onFinished.dialogManager

/** The busy flag FirstStartDialog observes to show its progress bar (DialogCallback kind 1). */
val MainViewModel.busyFlag: PaletteState
    get() = paletteState

/**
 * Whether the launcher setup (the first start) was shown before: INFERENCE, it has on every launch
 * but the first one, so the onboarding set-as-default dialog belongs to the first start only.
 */
val MainViewModel.launcherSetupFlag: Boolean
    get() = !firstLaunch

/** Reads a flag the view model exposes. */
object FlagReader {
    @JvmStatic
    fun checkFlag(flag: Boolean): Boolean = flag
}

// ConfigHolder4's nine dependencies, as the tooltip's construction reads them
// (same order as ComponentFactory 13 hands them in).
val ConfigHolder4.context: ArcadeSettings get() = arcadeSettings
val ConfigHolder4.anchorView: IconLayoutManager get() = iconLayoutManager
val ConfigHolder4.palette: CoroutineScope3 get() = scope
val ConfigHolder4.message: AppsProviderHolder get() = appsProvider
val ConfigHolder4.container: dralalio.launcher.savesystem.Database get() = database
val ConfigHolder4.dismissAction: BadgeProvider get() = badgeProvider
val ConfigHolder4.actionButton: MarkerType get() = markerType
val ConfigHolder4.onShow: ItemCache get() = itemCache
val ConfigHolder4.onHide: android.content.pm.PackageManager get() = packageManager
